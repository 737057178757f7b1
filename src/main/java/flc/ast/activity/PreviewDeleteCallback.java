/*
 * On confirmation, deletes the file shown by the target preview screen and then leaves that
 * screen. A type of 0 treats target as PicPreviewActivity and any other value as
 * VideoPreviewActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;

import listener.ConfirmListener;
import listener.CountDownListener;

public final class PreviewDeleteCallback implements ConfirmListener, CountDownListener {

    /**
     * 0 PicPreviewActivity
     * others VideoPreviewActivity
     */
    public final int type;
    /**
     * Must match type, because onConfirm casts it without checking and a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public PreviewDeleteCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        switch (type) {
            case 0: {
                PicPreviewActivity activity = (PicPreviewActivity) target;
                FileUtils.delete(PicPreviewActivity.getImgPath(activity));
                activity.onBackPressed();
            }
            break;
            default: {
                VideoPreviewActivity activity = (VideoPreviewActivity) target;
                FileUtils.delete(VideoPreviewActivity.getVideoPath(activity));
                activity.onBackPressed();
            }
            break;
        }
    }
}
