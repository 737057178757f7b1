/*
 * Stand-in for the screenshot library's float controller used by the app's screenshot service: a
 * small overlay hint ("tap to close") the service adds once and shows when a capture has finished;
 * tapping it tells the callback.
 */
package floatview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class FloatController {
    public interface Callback {
        void onCloseClick();
    }

    public Callback listener;
    public final WindowManager windowManager;
    public final TextView view;
    public final WindowManager.LayoutParams layoutParams;
    public boolean attached;

    public FloatController(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        view = new TextView(context);
        view.setText(flc.ast.R.string.sst_tap_to_close);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xCC333333);
        view.setPadding(30, 20, 30, 20);
        view.setVisibility(View.GONE);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onCloseClick();
        });
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.RGBA_8888);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    public void setCaptureFinished(boolean finished) {
        view.setVisibility(finished ? View.VISIBLE : View.GONE);
    }
}
