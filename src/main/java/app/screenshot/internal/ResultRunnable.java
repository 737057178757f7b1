/*
 * Runs on the main thread once ScreenShotRetService has saved its stitched picture (kind 0): the
 * service is ready for the next capture; the path goes to ScreenShotEntry's result callback, and a
 * null path (nothing was saved) is reported as a failure.
 */
package app.screenshot.internal;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.screenshot.ScreenShotEntry;

import flc.ast.R;
import flc.ast.service.ScreenShotRetService;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final String path;

    public ResultRunnable(int kind, Object owner, String path) {
        this.kind = kind;
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {
        ((ScreenShotRetService) owner).capturing = false;
        if (path == null) {
            ToastUtils.showShort(R.string.common_failed);
        } else if (ScreenShotEntry.sRetCallback != null) {
            ScreenShotEntry.sRetCallback.onResult(path);
        }
    }
}
