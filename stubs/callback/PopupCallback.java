/*
 * Stand-in for a small merged listener class (picked by kind): kind 5 serves MergerPopup on the
 * video merger screen, deleting or replacing the list item at the position it was built with.
 */
package callback;

import flc.ast.activity.video.VideoMergerActivity;

import listener.MergerListener;

public class PopupCallback implements MergerListener {
    public final int position;
    public final int kind;
    public final Object target;

    public PopupCallback(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDelete() {
        if (kind == 5) VideoMergerActivity.deleteVideoAt((VideoMergerActivity) target, position);
    }

    @Override
    public void onReselect() {
        if (kind == 5) VideoMergerActivity.replaceVideoAt((VideoMergerActivity) target, position);
    }
}
