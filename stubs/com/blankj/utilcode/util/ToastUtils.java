/*
 * Stand-in for utilcode's ToastUtils entry used by the save tasks: shows a string resource.
 */
package com.blankj.utilcode.util;

public final class ToastUtils {
    public static void a(int resId) {
        T_2.a(resId);
    }
}
