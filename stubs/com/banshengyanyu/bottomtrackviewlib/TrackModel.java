/* Stand-in for bottomtrackviewlib's TrackModel: the track view's mode constants. */
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {
    public enum ClipVideoMode {
        OPERATION
    }

    public enum ClipMode {
        CLIP
    }
}
