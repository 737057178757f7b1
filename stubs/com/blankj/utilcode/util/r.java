/*
 * Stand-in for utilcode's pending permission request (obfuscated name r): the runtime permissions
 * to ask for (null means the draw-over-other-apps setting) and the callback told of the outcome.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class r {
    public final String[] a;
    public final s c;

    public r(String[] permissions, s callback) {
        this.a = permissions;
        this.c = callback;
    }

    /** Asks the platform for the permissions from the hosting activity. */
    public static void b(r req, Activity host) {
        host.requestPermissions(req.a, 1);
    }

    /** True when every permission is granted to the app. */
    public boolean granted() {
        if (a == null) return u.d();
        for (String p : a) {
            if (Utils.getApp().checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    void deliver() {
        if (c == null) return;
        if (granted()) c.onGranted();
        else c.onDenied();
    }
}
