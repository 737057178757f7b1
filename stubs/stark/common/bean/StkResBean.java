/*
 * Stand-in for stark's StkResBean: one resource (wallpaper) with its file url and thumbnail url.
 * Two beans are the same resource when their urls are equal.
 */
package stark.common.bean;

import java.io.Serializable;
import java.util.Objects;

public class StkResBean implements Serializable {
    private String name;
    private String url;
    private String thumbUrl;

    public StkResBean(String name, String url, String thumbUrl) {
        this.name = name;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }

    public String getName() { return name; }

    public String getUrl() { return url; }

    public String getThumbUrl() { return thumbUrl; }

    @Override
    public boolean equals(Object o) {
        return o instanceof StkResBean && Objects.equals(url, ((StkResBean) o).url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }
}
