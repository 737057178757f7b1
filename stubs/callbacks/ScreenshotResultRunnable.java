/*
 * Stand-in for the screenshot library's result runnable (kind 15, owner a ScreenShotService), run
 * on the main thread once a capture is saved: the service is made ready for the next capture and
 * shows its control again; the saved path goes to ScreenShotEntry.sRetCallback, or, with none, to
 * the configured result screen. A null path reports a failure.
 */
package callbacks;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.screenshot.ScreenShotEntry;
import com.valtaza.screenshot.ScreenShotService;
import com.valtaza.screenshot.activity.BaseShowRetActivity;

public class ScreenshotResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final String path;

    public ScreenshotResultRunnable(int kind, Object owner, String path) {
        this.kind = kind;
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {
        ScreenShotService service = (ScreenShotService) owner;
        service.recording = false;
        service.showFloat();
        if (path == null) {
            ToastUtils.showShort(flc.ast.R.string.common_failed);
        } else if (ScreenShotEntry.sRetCallback != null) {
            ScreenShotEntry.sRetCallback.onResult(path);
        } else {
            BaseShowRetActivity.start(service, service.config.getShowRetActivity(), path);
        }
    }
}
