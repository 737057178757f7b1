/*
 * Receives the chosen merge video with its clicked view and list position.
 */
package app.merge;

import android.view.View;

import com.valtaza.ve.merge.VideoMergeItem;

public interface VideoSelectListener {
    void onSelVideo(VideoMergeItem videoItem, View view, int position);
}
