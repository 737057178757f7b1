/* Stand-in for SmartRefreshLayout's arrow drawable: a down arrow in colour setColor(int). */
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        paint.setStrokeWidth(Math.max(1, b.width() / 10f));
        float cx = b.exactCenterX();
        canvas.drawLine(cx, b.top, cx, b.bottom, paint);
        canvas.drawLine(b.left, b.exactCenterY(), cx, b.bottom, paint);
        canvas.drawLine(b.right, b.exactCenterY(), cx, b.bottom, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
