/* Stand-in for bottomtrackviewlib's clip listener: told the chosen range (same unit as the duration given to the track). */
package com.banshengyanyu.bottomtrackviewlib.clip;

public interface OnClipVideoListener {
    void onClipChanged(long start, long end);
}
