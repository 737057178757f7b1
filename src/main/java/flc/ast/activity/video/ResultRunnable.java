/*
 * Finishes a font export on whatever thread runs it. For type 0 it dismisses the dialog, calls
 * ToastUtils.showShort and leaves the screen through onBackPressed. Any other type calls ToastUtils.showShort, deletes the file
 * named by holder.data and dismisses the dialog. Both branches cast holder.source to
 * VideoFontExportCallback, so a holder with any other source throws ClassCastException.
 */
package flc.ast.activity.video;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;

import app.media.MultiTypeHolder;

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
                ToastUtils.showShort(2131886861);
                callback.activity.onBackPressed();
                com.blankj.utilcode.util.ActivityUtils.finishAllActivitiesExceptOldest();
                return;
            }
            default: {
                // export failed: drop the unfinished output file
                ToastUtils.showShort(2131886859);
                // holder.data must hold a String path for this cast to succeed.
                FileUtils.delete((String) holder.primary);
                ((VideoFontExportCallback) holder.secondary).activity.dismissDialog();
                return;
            }
        }
    }
}
