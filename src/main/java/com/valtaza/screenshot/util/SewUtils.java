/*
 * Sews captures of a long screenshot together: the second bitmap is placed under the first, so the
 * result is as wide as the wider one and as high as both together. A null side gives the other.
 */
package com.valtaza.screenshot.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class SewUtils {
    public static Bitmap sew(Bitmap top, Bitmap bottom) {
        if (top == null) return bottom;
        if (bottom == null) return top;
        Bitmap out = Bitmap.createBitmap(Math.max(top.getWidth(), bottom.getWidth()),
                top.getHeight() + bottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(top, 0, 0, null);
        canvas.drawBitmap(bottom, 0, top.getHeight(), null);
        return out;
    }
}
