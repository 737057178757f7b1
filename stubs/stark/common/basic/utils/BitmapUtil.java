/*
 * Stand-in for stark's BitmapUtil: recycle a bitmap if there is one.
 */
package stark.common.basic.utils;

import android.graphics.Bitmap;

public final class BitmapUtil {
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }
}
