/*
 * Stand-in for the screenshot library's FloatHelper: a small overlay hint ("tap to close") that the
 * service adds once and shows after a capture ends; tapping it tells the listener.
 */
package overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class FloatHelper {
    public interface OnTapListener {
        void onTap();
    }

    public OnTapListener listener;
    public final WindowManager windowManager;
    public final TextView view;
    public final WindowManager.LayoutParams params;
    public boolean added;

    public FloatHelper(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        view = new TextView(context);
        view.setText(flc.ast.R.string.sst_tap_to_close);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xCC333333);
        view.setPadding(30, 20, 30, 20);
        view.setVisibility(View.GONE);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onTap();
        });
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.RGBA_8888);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    public void setShown(boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
