/*
 * Stand-in for utilcode's AppUtils: the app's icon id.
 */
package com.blankj.utilcode.util;

public final class AppUtils {
    public static int getAppIconId() {
        return Utils.getApp().getApplicationInfo().icon;
    }
}
