/*
 * Floating controls of the screen recording: a small draggable button showing the recorded time,
 * and a panel opened by tapping it with start/stop, pause/resume, close and hide entries. Both are
 * overlay windows; the button is dragged through FloatGestureListener within [0, maxX] x [0, maxY].
 */
package com.valtaza.screenshot;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * It is built once per ScreenRecordService in its onCreate; nothing reaches the screen until show
 * adds the button window or setPanelVisible(true) adds the panel window.
 */
public final class FloatController {
    public final ScreenRecordService recordService;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public float downX, downY, startX, startY;
    /**
     * Screen size minus the button size, so a button whose top-left corner sits at maxX or maxY
     * still fits whole on screen; for example, a 1080 px wide screen at density 3 gives size 168
     * and maxX 912.
     */
    public int maxX, maxY;
    public TextView timerView;
    public TextView recordView;
    public TextView pauseView;
    private final WindowManager windowManager;
    /**
     * These parameters are shared and only reapplied by updateViewLayoutParams, so changes to x
     * and y show up only after that call.
     */
    public final WindowManager.LayoutParams params;
    private final LinearLayout floatView;
    private final LinearLayout panelView;
    private final TimerTickRunnable ticker = new TimerTickRunnable(this);
    /**
     * shown and panelShown keep each window from being added or removed twice, because the window
     * manager rejects adding a view that is already attached and removing one that is not.
     */
    private boolean shown;
    private boolean panelShown;

    public FloatController(ScreenRecordService service) {
        recordService = service;
        Context ctx = service.getApplicationContext();
        windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        // The button is 56 dp converted to pixels, for example 56 × 2.75 = 154 px.
        int size = (int) (56 * dm.density);
        maxX = dm.widthPixels - size;
        maxY = dm.heightPixels - size;
        params = overlayParams(WindowManager.LayoutParams.WRAP_CONTENT);
        // The button starts at the right edge, halfway down the movable height.
        params.x = maxX;
        params.y = maxY / 2;

        floatView = new LinearLayout(ctx);
        floatView.setOrientation(LinearLayout.VERTICAL);
        floatView.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(ctx);
        icon.setImageResource(R.drawable.sst_ic_screenshot);
        floatView.addView(icon, size, size);
        timerView = new TextView(ctx);
        timerView.setTextColor(Color.WHITE);
        floatView.addView(timerView);
        GestureDetector detector = new GestureDetector(ctx, new FloatGestureListener(this));
        // Every touch on the button goes to the detector, which reports its gestures to a
        // FloatGestureListener holding this controller.
        floatView.setOnTouchListener((v, e) -> detector.onTouchEvent(e));

        panelView = new LinearLayout(ctx);
        panelView.setOrientation(LinearLayout.VERTICAL);
        panelView.setGravity(Gravity.CENTER);
        panelView.setBackgroundColor(0x99000000);
        panelView.setOnTouchListener(new FloatTouchListener(this));
        // The entry kinds 0 to 3 are the panel's rows from top to bottom, because addEntry appends
        // in call order; FloatControlClickListener gets the same kind. Only the first two rows
        // keep a reference, since their labels depend on the record state.
        recordView = addEntry(ctx, 0);
        pauseView = addEntry(ctx, 1);
        addEntry(ctx, 2).setText(R.string.sr_close_panel);
        addEntry(ctx, 3).setText(R.string.sr_hide_float);
    }

    private TextView addEntry(Context ctx, int kind) {
        TextView tv = new TextView(ctx);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(40, 30, 40, 30);
        tv.setOnClickListener(new FloatControlClickListener(this, kind));
        panelView.addView(tv);
        return tv;
    }

    /**
     * The overlay is not focusable, so keys still reach what lies below it. The top-left gravity
     * makes x and y offsets from the screen's top-left corner, which matches the [0, maxX] and [0,
     * maxY] ranges.
     */
    private static WindowManager.LayoutParams overlayParams(int size) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(size, size,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.RGBA_8888);
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        return lp;
    }

    public void show() {
        if (shown) return;
        windowManager.addView(floatView, params);
        shown = true;
        // The pending ticker is removed before it is posted, so show leaves at most one tick
        // queued.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    public void hide() {
        // The panel is closed first, so hide also removes a panel left open while the button is
        // not shown.
        setPanelVisible(false);
        if (!shown) return;
        handler.removeCallbacks(ticker);
        windowManager.removeView(floatView);
        shown = false;
    }

    public boolean isShown() {
        return shown;
    }

    /** Opens or closes the panel; its entries are labelled for the current record state. */
    public void setPanelVisible(boolean visible) {
        // Asking for the current state does nothing, so each add is paired with a single remove.
        if (visible == panelShown) return;
        if (visible) {
            int state = RecordState.getInstance().state;
            // The labels are set from the state at opening time. For example, state 3 (paused)
            // gives "stop" and "resume", while state 1 gives "start" and "pause".
            recordView.setText(state == 1 ? R.string.sr_start_record : R.string.sr_stop_record);
            pauseView.setText(state == 3 ? R.string.sr_resume_record : R.string.sr_pause_record);
            // The panel gets fresh MATCH_PARENT parameters, so it covers the whole screen rather
            // than sharing the button's params.
            windowManager.addView(panelView, overlayParams(WindowManager.LayoutParams.MATCH_PARENT));
        } else {
            windowManager.removeView(panelView);
        }
        panelShown = visible;
    }

    public boolean isPanelVisible() {
        return panelShown;
    }

    public View getFloatView() {
        return floatView;
    }

    public void updateViewLayoutParams() {
        // Updating happens only while the button is attached; otherwise the next show adds the
        // view with the current params.
        if (shown) windowManager.updateViewLayout(floatView, params);
    }

}
