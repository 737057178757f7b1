/*
 * Stand-in for a small merged layout listener of the video editor (picked by kind): kind 1 keeps
 * VideoFontActivity's capture area (the text layer that is burnt in) over the part of the player
 * the video fills, from the video size read at start; with no size known it covers the player.
 */
package editor;

import android.view.View;
import android.view.ViewGroup;

import flc.ast.activity.video.VideoFontActivity;
import flc.ast.databinding.ActivityVideoFontBinding;

public class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public LayoutChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind != 1) return;
        VideoFontActivity activity = (VideoFontActivity) target;
        int w = right - left, h = bottom - top;
        if (w <= 0 || h <= 0) return;
        int vw = VideoFontActivity.getVideoWidth(activity), vh = VideoFontActivity.getVideoHeight(activity);
        if (vw > 0 && vh > 0) {
            float scale = Math.min(w / (float) vw, h / (float) vh);
            w = Math.round(vw * scale);
            h = Math.round(vh * scale);
        }
        View capture = ((ActivityVideoFontBinding) activity.mDataBinding).captureView;
        ViewGroup.LayoutParams lp = capture.getLayoutParams();
        if (lp != null && (lp.width != w || lp.height != h)) {
            lp.width = w;
            lp.height = h;
            capture.post(() -> capture.setLayoutParams(lp)); // after this layout pass
        }
    }
}
