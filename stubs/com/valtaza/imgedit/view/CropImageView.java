// Stand-in for valtaza imgedit's CropImageView: holds the crop box (view coordinates) placed inside
// the image rect with a given width/height ratio (ratio <= 0: the whole rect). A drag moves the box
// inside the image rect; in free mode a drag that starts near a corner moves that corner.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF cropRect = new RectF();
    private final Paint paint = new Paint();
    private final RectF bounds = new RectF();
    private boolean free = true;
    private int corner = -1; // 0..3 = left-top, right-top, left-bottom, right-bottom; -1 = move
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
    }

    public void setRatioCropRect(RectF imageRect, float ratio) {
        bounds.set(imageRect);
        free = ratio <= 0;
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

    /** Puts the crop box on the given rect (e.g. the whole shown image). */
    public void setCropRect(RectF rect) {
        bounds.set(rect);
        free = true;
        cropRect.set(rect);
        invalidate();
    }

    /** A copy of the crop box, so callers may map it in place. */
    public RectF getCropRect() { return new RectF(cropRect); }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY(), near = 48;
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            corner = -1;
            float[][] c = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                    {cropRect.left, cropRect.bottom}, {cropRect.right, cropRect.bottom}};
            for (int i = 0; free && i < 4; i++) {
                if (Math.abs(x - c[i][0]) < near && Math.abs(y - c[i][1]) < near) corner = i;
            }
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            if (corner < 0) {
                float dx = Math.max(bounds.left - cropRect.left, Math.min(bounds.right - cropRect.right, x - lastX));
                float dy = Math.max(bounds.top - cropRect.top, Math.min(bounds.bottom - cropRect.bottom, y - lastY));
                cropRect.offset(dx, dy);
            } else {
                float cx = Math.max(bounds.left, Math.min(bounds.right, x));
                float cy = Math.max(bounds.top, Math.min(bounds.bottom, y));
                if (corner % 2 == 0) cropRect.left = Math.min(cx, cropRect.right - near);
                else cropRect.right = Math.max(cx, cropRect.left + near);
                if (corner < 2) cropRect.top = Math.min(cy, cropRect.bottom - near);
                else cropRect.bottom = Math.max(cy, cropRect.top + near);
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(cropRect, paint);
    }
}
