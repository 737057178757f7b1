/*
 * Stand-in for the screenshot library's FloatWindow (STYLE_1 control): an overlay with a capture
 * button (tells the host onCaptureReady; its text shows whether a capture is running) and a close
 * button (onCaptureStop).
 */
package overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

public class FloatWindow {
    public CaptureHost listener;
    public final LinearLayout view;
    public final TextView captureButton;
    private final WindowManager windowManager;
    private boolean shown;

    public FloatWindow() {
        Context ctx = Utils.getApp();
        windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        view = new LinearLayout(ctx);
        view.setBackgroundColor(0xCC333333);
        captureButton = new TextView(ctx);
        captureButton.setTextColor(Color.WHITE);
        captureButton.setPadding(30, 20, 30, 20);
        captureButton.setOnClickListener(v -> {
            if (listener != null) listener.onCaptureReady();
        });
        TextView close = new TextView(ctx);
        close.setTextColor(Color.WHITE);
        close.setPadding(30, 20, 30, 20);
        close.setText(flc.ast.R.string.sst_close);
        close.setOnClickListener(v -> {
            if (listener != null) listener.onCaptureStop();
        });
        view.addView(captureButton);
        view.addView(close);
        setRecording(false);
    }

    public void setRecording(boolean recording) {
        captureButton.setText(recording ? flc.ast.R.string.sst_finish_capture : flc.ast.R.string.sst_start_capture);
    }

    public void show() {
        if (shown) return;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.RGBA_8888);
        lp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        windowManager.addView(view, lp);
        shown = true;
    }

    public void hide() {
        if (!shown) return;
        windowManager.removeView(view);
        shown = false;
    }

    public boolean isShown() {
        return shown;
    }
}
