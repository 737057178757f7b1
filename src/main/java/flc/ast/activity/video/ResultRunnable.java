/*
 * Finishes a font export on whatever thread runs it. For type 0 it dismisses the dialog, calls
 * ToastUtils.showShort and leaves the screen through onBackPressed. Any other type calls
 * ToastUtils.showShort, deletes the file named by holder.primary and dismisses the dialog. Both
 * branches cast holder.secondary to VideoFontExportCallback, so a holder with any other secondary
 * throws ClassCastException.
 */
package flc.ast.activity.video;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;

import app.media.MultiTypeHolder;

import flc.ast.R;

public final class ResultRunnable implements Runnable {
    public final int type;
    public final MultiTypeHolder holder;

    public ResultRunnable(MultiTypeHolder multiTypeHolder, int type) {
        this.type = type;
        this.holder = multiTypeHolder;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                VideoFontExportCallback callback = (VideoFontExportCallback) holder.secondary;
                callback.activity.dismissDialog();
                ToastUtils.showShort(R.string.video_save_success);
                callback.activity.onBackPressed();
                com.blankj.utilcode.util.ActivityUtils.finishAllActivitiesExceptOldest();
                return;
            }
            default: {
                // export failed: drop the unfinished output file
                ToastUtils.showShort(R.string.video_save_failed);
                // holder.primary must hold a String path for this cast to succeed.
                FileUtils.delete((String) holder.primary);
                ((VideoFontExportCallback) holder.secondary).activity.dismissDialog();
                return;
            }
        }
    }
}
