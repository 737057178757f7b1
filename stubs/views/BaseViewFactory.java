/*
 * Stand-in for the screenshot library's view factory crop helper: cuts a captured frame to the
 * screen width (dropping the row-padding columns on the right) and drops margin rows at the bottom
 * edge, where the floating control sits.
 */
package views;

import android.content.Context;
import android.graphics.Bitmap;

public final class BaseViewFactory {
    public static Bitmap cropBitmap(Context context, Bitmap frame, int margin) {
        int width = Math.min(frame.getWidth(), context.getResources().getDisplayMetrics().widthPixels);
        int height = Math.max(1, frame.getHeight() - margin);
        return Bitmap.createBitmap(frame, 0, 0, width, height);
    }
}
