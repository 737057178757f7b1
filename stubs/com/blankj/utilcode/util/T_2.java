/*
 * Stand-in for utilcode's ToastUtils (obfuscated name T_2): shows a text toast on the main thread.
 * The toast itself is built by the app's SwitchRunnable (state 7) from the fields here.
 */
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

import app.task.SwitchRunnable;

public final class T_2 {
    /** Icons for the title, info, success and error slots of the custom toast layout. */
    public final Drawable[] a = new Drawable[4];
    /** The default settings used by every toast. */
    public static final T_2 b = new T_2();
    /** The toast on screen, so the next one can cancel it. */
    public static WeakReference<O_2> c;

    public static void a(int resId) {
        b(Utils.getApp().getString(resId));
    }

    public static void b(CharSequence text) {
        ThreadUtils.runOnUiThread(new SwitchRunnable(text == null ? "null" : text));
    }
}
