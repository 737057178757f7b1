/*
 * Stand-in for a small merged listener class of the clip library (picked by kind): kind 23 takes
 * the clip track's range changes for VideoClipsActivity and stores them as its cut start and end.
 */
package track;

import com.banshengyanyu.bottomtrackviewlib.clip.OnClipVideoListener;

import flc.ast.activity.video.VideoClipsActivity;

public class ChildTagCallback implements OnClipVideoListener {
    public final Object target;
    public final int kind;

    public ChildTagCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClipChanged(long start, long end) {
        if (kind != 23) return;
        VideoClipsActivity.setCutStartTime((VideoClipsActivity) target, start);
        VideoClipsActivity.setCutEndTime((VideoClipsActivity) target, end);
    }
}
