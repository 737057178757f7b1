// Stand-in for valtaza imgedit's ImageViewTouch: an ImageView that fits its bitmap to the view and
// reports the bitmap's on-screen matrix and rect.
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import zoom.DisplayType;

public class ImageViewTouch extends ImageView {
    private Bitmap bitmap;
    private DisplayType displayType = DisplayType.FIT_TO_SCREEN;
    private boolean scaleEnabled = true;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        setImageMatrix(getImageViewMatrix());
    }

    public void setDisplayType(DisplayType type) { displayType = type; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    /** Matrix mapping bitmap pixels to view coordinates (fit and centre; identity when no size yet). */
    public Matrix getImageViewMatrix() {
        Matrix m = new Matrix();
        int vw = getWidth(), vh = getHeight();
        if (bitmap == null || vw == 0 || vh == 0 || displayType != DisplayType.FIT_TO_SCREEN) return m;
        float s = Math.min(vw * 1f / bitmap.getWidth(), vh * 1f / bitmap.getHeight());
        m.setScale(s, s);
        m.postTranslate((vw - bitmap.getWidth() * s) / 2f, (vh - bitmap.getHeight() * s) / 2f);
        return m;
    }

    public RectF getBitmapRect() {
        if (bitmap == null) return new RectF();
        RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getImageViewMatrix().mapRect(r);
        return r;
    }
}
