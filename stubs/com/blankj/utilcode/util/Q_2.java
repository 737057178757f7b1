/*
 * Stand-in for utilcode's ToastUtils.WindowManagerToast (obfuscated name Q_2): adds the toast
 * view to the window manager with the given window type and removes it after two seconds.
 */
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import app.task.SwitchRunnable;

public final class Q_2 extends O_2 {
    private final int type;
    private WindowManager wm;

    public Q_2(int type) {
        this(T_2.b, type);
    }

    public Q_2(T_2 utils, int type) {
        super(utils);
        this.type = type;
    }

    @Override
    public void d() {
        if (c == null) return;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.type = type == 0 ? WindowManager.LayoutParams.TYPE_APPLICATION : type;
        lp.width = lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.format = PixelFormat.TRANSLUCENT;
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        try {
            wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
            wm.addView(c, lp);
            ThreadUtils.runOnUiThreadDelayed(new SwitchRunnable(this, 8), 2000);
        } catch (Exception e) {
            wm = null;
        }
    }

    @Override
    public void a() {
        if (wm != null && c != null) {
            try {
                wm.removeViewImmediate(c);
            } catch (Exception ignored) {
            }
        }
        wm = null;
        super.a();
    }
}
