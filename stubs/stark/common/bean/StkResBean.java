/* Stand-in for the stark library's StkResBean: one wallpaper resource (full picture url and thumbnail url). */
package stark.common.bean;

public class StkResBean {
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
}
