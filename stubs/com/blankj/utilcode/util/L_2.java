/*
 * Stand-in for utilcode's ThreadUtils (obfuscated name L_2): run on the main thread, now or later.
 */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

public final class L_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void a(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }

    public static void b(Runnable r, long delayMs) {
        MAIN.postDelayed(r, delayMs);
    }
}
