/*
 * Stand-in for utilcode's PermissionUtils (obfuscated name u): the draw-over-other-apps
 * permission. Checked with the platform; when missing, the system settings screen is opened
 * from UtilsTransActivity and the result is checked again on return.
 */
package com.blankj.utilcode.util;

import android.provider.Settings;

public final class u {
    /** Whether the app may draw over other apps. */
    public static boolean d() {
        return Settings.canDrawOverlays(Utils.getApp());
    }

    public static void g(s callback) {
        if (d()) {
            if (callback != null) callback.onGranted();
            return;
        }
        UtilsTransActivity.start(new r(null, callback));
    }
}
