// Stand-in for valtaza imgedit's CropImageView: holds the crop box (view coordinates) placed inside
// the image rect with a given width/height ratio (ratio <= 0: the whole rect).
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CropImageView extends View {
    private final RectF cropRect = new RectF();
    private final Paint paint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
    }

    public void setRatioCropRect(RectF imageRect, float ratio) {
        if (ratio <= 0) {
            cropRect.set(imageRect);
        } else {
            float w = imageRect.width(), h = w / ratio;
            if (h > imageRect.height()) {
                h = imageRect.height();
                w = h * ratio;
            }
            float cx = imageRect.centerX(), cy = imageRect.centerY();
            cropRect.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        }
        invalidate();
    }

    /** A copy of the crop box, so callers may map it in place. */
    public RectF getCropRect() { return new RectF(cropRect); }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(cropRect, paint);
    }
}
