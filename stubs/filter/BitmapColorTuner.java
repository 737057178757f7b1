// Stand-in for the image-edit library's colour tuner: returns a copy of the bitmap with brightness
// (scale, 1 = unchanged), saturation (1 = unchanged) and contrast (0 = unchanged) applied via ColorMatrix.
package filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class BitmapColorTuner {
    public static Bitmap adjust(Bitmap src, float brightness, float saturation, float contrast) {
        if (src == null) return null;
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        ColorMatrix b = new ColorMatrix();
        b.setScale(brightness, brightness, brightness, 1f);
        cm.postConcat(b);
        float c = contrast + 1f, t = 128f * (1f - c);
        cm.postConcat(new ColorMatrix(new float[]{c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0}));
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setColorFilter(new ColorMatrixColorFilter(cm));
        new Canvas(out).drawBitmap(src, 0, 0, p);
        return out;
    }
}
