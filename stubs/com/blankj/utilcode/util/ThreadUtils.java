/*
 * Stand-in for utilcode's ThreadUtils: run on the main thread, now or later.
 */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }

    public static void runOnUiThreadDelayed(Runnable r, long delayMs) {
        MAIN.postDelayed(r, delayMs);
    }
}
