// Stand-in for the picture-select library's SelectMediaEntity: one picked media item (path, uri, name, size, duration...).
package com.valtaza.picselect.entity;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable {
    private String path;
    private String uri;
    private String mediaName;
    private String mimeType;
    private String androidQPath;
    private long size;
    private long duration;
    private int type;
    private boolean checked;

    public SelectMediaEntity() {
    }

    public SelectMediaEntity(String path, String uri, String mediaName, long size, long duration, int type) {
        this.path = path;
        this.uri = uri;
        this.mediaName = mediaName;
        this.size = size;
        this.duration = duration;
        this.type = type;
    }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getUri() { return uri; }
    public void setUri(String uri) { this.uri = uri; }
    public String getMediaName() { return mediaName; }
    public void setMediaName(String mediaName) { this.mediaName = mediaName; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    /** The private copy's path once made, else the original path. */
    public String getAndroidQPath() { return androidQPath != null ? androidQPath : path; }
    public void setAndroidQPath(String androidQPath) { this.androidQPath = androidQPath; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
