/* Stand-in for the video editing library's VideoMergeItem: the video row the merge screen adds. */
package com.valtaza.ve.merge;

public class VideoMergeItem extends VideoItem {
    public VideoMergeItem(String path) {
        super(path);
    }
}
