/*
 * After the permission is granted, downloads the detail screen's wallpaper URL into public storage
 * under a file named from the current millisecond time plus ".jpg". Progress and the result go to
 * the activity's shared download callback. A null or empty URL skips the download.
 */
package flc.ast.activity;

import android.text.TextUtils;

import com.valtaza.downloader.Downloader;

import stark.common.basic.utils.StkPermissionHelper;

public final class WallpaperPermissionCallback extends StkPermissionHelper.ACallback {
    public final WallpaperDetailActivity activity;

    public WallpaperPermissionCallback(WallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        if (TextUtils.isEmpty(WallpaperDetailActivity.getWallpaperUrl(activity))) return;
        Downloader.newTask(activity.mContext)
                .url(WallpaperDetailActivity.getWallpaperUrl(activity))
                .saveToPublic(true)
                .fileName(System.currentTimeMillis() + ".jpg")
                .start(WallpaperDetailActivity.getCallbackDownload(activity));
    }
}
