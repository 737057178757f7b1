/*
 * Stand-in for utilcode's PermissionUtils: the draw-over-other-apps permission. Checked with the
 * platform; when missing, the system settings screen is opened from UtilsTransActivity and the
 * result is checked again on return.
 */
package com.blankj.utilcode.util;

import android.provider.Settings;

public final class PermissionUtils {
    /** Whether the app may draw over other apps. */
    public static boolean isGrantedDrawOverlays() {
        return Settings.canDrawOverlays(Utils.getApp());
    }

    public static void requestDrawOverlays(SimpleCallback callback) {
        if (isGrantedDrawOverlays()) {
            if (callback != null) callback.onGranted();
            return;
        }
        UtilsTransActivity.start(new PermissionRequest(null, callback));
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    public interface OnExplainListener {
        /** Told whether the permission request should go ahead. */
        interface ShouldRequest {
            void start(boolean start);
        }
    }
}
