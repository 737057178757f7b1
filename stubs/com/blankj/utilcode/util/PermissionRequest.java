/*
 * Stand-in for utilcode's pending permission request: the runtime permissions to ask for (null
 * means the draw-over-other-apps setting) and the callback told of the outcome.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class PermissionRequest {
    public final String[] permissions;
    public final PermissionUtils.SimpleCallback callback;

    public PermissionRequest(String[] permissions, PermissionUtils.SimpleCallback callback) {
        this.permissions = permissions;
        this.callback = callback;
    }

    /** Asks the platform for the permissions from the hosting activity. */
    public static void requestPermissions(PermissionRequest req, Activity host) {
        host.requestPermissions(req.permissions, 1);
    }

    /** True when every permission is granted to the app. */
    public boolean granted() {
        if (permissions == null) return PermissionUtils.isGrantedDrawOverlays();
        for (String p : permissions) {
            if (Utils.getApp().checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    void deliver() {
        if (callback == null) return;
        if (granted()) callback.onGranted();
        else callback.onDenied();
    }
}
