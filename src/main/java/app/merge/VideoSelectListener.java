/*
 * Receives the chosen merge video with its clicked view and list position.
 */
package app.merge;

import android.view.View;

import com.valtaza.ve.merge.VideoItem;

public interface VideoSelectListener {
    void onSelVideo(VideoItem videoItem, View view, int position);
}
