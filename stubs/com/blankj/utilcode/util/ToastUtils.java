/*
 * Stand-in for utilcode's ToastUtils: shows a text toast on the main thread.
 * The toast itself is built by the app's SwitchRunnable (state 7) from the fields here.
 */
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import app.task.SwitchRunnable;

public final class ToastUtils {
    /** Icons for the title, info, success and error slots of the custom toast layout. */
    public final Drawable[] mIcons = new Drawable[4];
    /** The default settings used by every toast. */
    public static final ToastUtils DEFAULT_MAKER = new ToastUtils();
    /** The toast on screen, so the next one can cancel it. */
    public static WeakReference<AbsToast> sWeakToast;

    public static void showShort(int resId) {
        showShort(Utils.getApp().getString(resId));
    }

    public static void showShort(CharSequence text) {
        ThreadUtils.runOnUiThread(new SwitchRunnable(text == null ? "null" : text));
    }

    /** Cancels the toast that is on screen, on the main thread. */
    public static void cancel() {
        ThreadUtils.runOnUiThread(() -> {
            if (sWeakToast != null) {
                AbsToast t = sWeakToast.get();
                if (t != null) t.cancel();
                sWeakToast = null;
            }
        });
    }

    /**
     * Stand-in for ToastUtils.AbsToast: wraps an android Toast, the settings it was made from and
     * the view that shows the text.
     */
    public abstract static class AbsToast {
        public final Toast mToast;
        public final ToastUtils mToastUtils;
        public View mToastView;

        protected AbsToast(ToastUtils utils) {
            mToastUtils = utils == null ? DEFAULT_MAKER : utils;
            mToast = new Toast(Utils.getApp());
        }

        /** Applies duration and text from the message view before showing. */
        public void applyText() {
            mToast.setDuration(Toast.LENGTH_SHORT);
            TextView tv = mToastView == null ? null : mToastView.findViewById(android.R.id.message);
            if (tv != null) mToast.setText(tv.getText());
        }

        /** Shows the toast. */
        public abstract void show();

        /** Cancels the toast. */
        public void cancel() {
            mToast.cancel();
        }
    }

    /** Stand-in for ToastUtils.SystemToast: shows through the platform toast queue. */
    public static final class SystemToast extends AbsToast {
        public SystemToast(ToastUtils utils) {
            super(utils);
        }

        @Override
        public void show() {
            mToast.show();
        }
    }

    /**
     * Stand-in for ToastUtils.WindowManagerToast: adds the toast view to the window manager with
     * the given window type and removes it after two seconds.
     */
    public static final class WindowManagerToast extends AbsToast {
        private final int type;
        private WindowManager wm;

        public WindowManagerToast(int type) {
            this(DEFAULT_MAKER, type);
        }

        public WindowManagerToast(ToastUtils utils, int type) {
            super(utils);
            this.type = type;
        }

        @Override
        public void show() {
            if (mToastView == null) return;
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.type = type == 0 ? WindowManager.LayoutParams.TYPE_APPLICATION : type;
            lp.width = lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.format = PixelFormat.TRANSLUCENT;
            lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            try {
                wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
                wm.addView(mToastView, lp);
                ThreadUtils.runOnUiThreadDelayed(new SwitchRunnable(this, 8), 2000);
            } catch (Exception e) {
                wm = null;
            }
        }

        @Override
        public void cancel() {
            if (wm != null && mToastView != null) {
                try {
                    wm.removeViewImmediate(mToastView);
                } catch (Exception ignored) {
                }
            }
            wm = null;
            super.cancel();
        }
    }
}
