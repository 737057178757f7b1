/* Stand-in for the video editing library's VideoItem: a merge-list row holding a video path. */
package com.valtaza.ve.merge;

public class VideoItem extends MergeItem {
    public String path;

    public VideoItem(String path) {
        super(MergeItemType.VIDEO);
        this.path = path;
    }
}
