/*
 * Stand-in for utilcode's Utils: the running application.
 */
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {
    private static Application sApp;

    /** The running application, found through the framework's ActivityThread. */
    public static Application getApp() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != sApp) {
                sApp = app;
                ActivityUtils.register(sApp);
            }
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
        return sApp;
    }
}
