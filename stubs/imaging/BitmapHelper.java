/*
 * Stand-in for the screenshot library's bitmap helper: cuts a captured frame to the screen width
 * (dropping the row-padding columns on the right) and drops margin rows at the bottom edge, where
 * the floating control sits.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapHelper {
    public static Bitmap cropEdges(Context context, Bitmap frame, int margin) {
        int width = Math.min(frame.getWidth(), context.getResources().getDisplayMetrics().widthPixels);
        int height = Math.max(1, frame.getHeight() - margin);
        return Bitmap.createBitmap(frame, 0, 0, width, height);
    }
}
