/*
 * Stand-in for bottomtrackviewlib's ScrollClipVideoTrackView: a plain track holding the video's
 * duration and a cut range [start, end]; setRange moves the range (clamped) and tells the listener.
 */
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

public class ScrollClipVideoTrackView extends FrameLayout {
    private final ClipVideoTrackView clipVideoTrackView;
    private TrackModel.ClipVideoMode clipVideoMode;
    private TrackModel.ClipMode mode;
    private OnClipVideoListener listener;
    private String videoPath;
    private long duration, start, end;

    public ScrollClipVideoTrackView(Context context) {
        this(context, null);
    }

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipVideoTrackView = new ClipVideoTrackView(context);
        addView(clipVideoTrackView);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
        this.clipVideoMode = clipVideoMode;
    }

    public void setMode(TrackModel.ClipMode mode) {
        this.mode = mode;
    }

    /** Loads the video: its total duration, the visible length and its path; the range becomes the whole video. */
    public void a(long duration, long showDuration, String path) {
        this.duration = duration;
        this.videoPath = path;
        this.start = 0;
        this.end = Math.min(duration, showDuration);
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return clipVideoTrackView;
    }

    public void setClipVideoListener(OnClipVideoListener listener) {
        this.listener = listener;
    }

    public void setRange(long start, long end) {
        this.start = Math.max(0, Math.min(start, duration));
        this.end = Math.max(this.start, Math.min(end, duration));
        if (listener != null) listener.onClipChanged(this.start, this.end);
    }
}
