/*
 * Reports a wallpaper download to WallpaperDetailActivity: progress as dialog text, failure as a
 * toast. On completion it replaces the dialog with a saving message and starts a task.UriTask
 * through RxUtil.create, with the Uri and a PreviewDeleteCallback.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import flc.ast.R;

import stark.common.basic.utils.RxUtil;

public final class WallpaperDownloadCallback implements Downloader.ICallback {
    public final WallpaperDetailActivity activity;

    public WallpaperDownloadCallback(WallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int taskId) {

    }

    @Override
    public void onProgress(long current, long total, int progress) {
        // The dialog text is replaced on each call; for example, progress 42 shows the down label
        // followed by "42%".
        activity.showDialog(activity.getString(R.string.app_text_down) + progress + "%");
    }

    @Override
    public void onComplete(Uri uri) {
        // The progress dialog is closed before the saving dialog is opened.
        activity.dismissDialog();
        PreviewDeleteCallback saveCallback =
                new PreviewDeleteCallback(WallpaperDownloadCallback.this, 3);
        activity.showDialog(activity.getString(R.string.toast_save_saving));
        RxUtil.create(new task.UriTask(uri, saveCallback));
    }

    @Override
    public void onFail(FailCause cause) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.app_text_down_fail);
    }
}
