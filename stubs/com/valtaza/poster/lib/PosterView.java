/*
 * Stand-in for the poster library's PosterView: draws the pictures into the slots of a cover
 * style on a 3:4 (width:height) page. Style 0: the first picture fills the top two thirds, the
 * others share a row below. Style 1: the first picture fills the page, the others sit in a row of
 * framed tiles near the bottom. Style 2: the first picture fills the left two thirds, the others
 * share the right column.
 */
package com.valtaza.poster.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PosterView extends View {
    public static final int STYLE_COUNT = 3;
    /** page height / width */
    public static final float ASPECT = 4f / 3f;
    private static final int[] BACKGROUNDS = {0xFFFFFFFF, 0xFF202020, 0xFFF4E9D8};
    private final List<Bitmap> pictures = new ArrayList<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private int style;

    public PosterView(Context context) {
        this(context, null);
    }

    public PosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPictures(List<Bitmap> bitmaps) {
        pictures.clear();
        pictures.addAll(bitmaps);
        invalidate();
    }

    public List<Bitmap> getPictures() {
        return pictures;
    }

    public void setStyle(int style) {
        this.style = style;
        invalidate();
    }

    public int getStyle() {
        return style;
    }

    /** Renders the page at the given width (height follows the page aspect). */
    public Bitmap render(int width) {
        int height = Math.round(width * ASPECT);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawPage(new Canvas(out), width, height);
        return out;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(w, Math.round(w * ASPECT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawPage(canvas, getWidth(), getHeight());
    }

    private void drawPage(Canvas canvas, float w, float h) {
        canvas.drawColor(BACKGROUNDS[style % BACKGROUNDS.length]);
        List<RectF> slots = slots(style, pictures.size(), w, h);
        for (int i = 0; i < slots.size(); i++) {
            RectF box = slots.get(i);
            if (i > 0 && style == 1) {
                paint.setColor(Color.WHITE);
                canvas.drawRect(box.left - w * 0.01f, box.top - w * 0.01f, box.right + w * 0.01f, box.bottom + w * 0.01f, paint);
            }
            Bitmap b = pictures.get(i);
            canvas.drawBitmap(b, centerCrop(b.getWidth(), b.getHeight(), box.width(), box.height()), box, paint);
        }
    }

    /** Slot rectangles for n pictures on a w x h page. */
    static List<RectF> slots(int style, int n, float w, float h) {
        List<RectF> list = new ArrayList<>();
        if (n == 0) return list;
        float gap = w * 0.02f;
        int rest = n - 1;
        if (style == 2) {
            list.add(new RectF(gap, gap, w * 2 / 3f - gap / 2, h - gap));
            for (int i = 0; i < rest; i++) {
                float cellH = (h - gap) / rest;
                list.add(new RectF(w * 2 / 3f + gap / 2, gap + i * cellH, w - gap, (i + 1) * cellH));
            }
        } else if (style == 1) {
            list.add(new RectF(0, 0, w, h));
            float cell = rest == 0 ? 0 : (w - gap * (rest + 1)) / rest;
            float size = Math.min(cell, w / 4f);
            float left = (w - (size * rest + gap * (rest - 1))) / 2;
            for (int i = 0; i < rest; i++) {
                float x = left + i * (size + gap);
                list.add(new RectF(x, h - gap * 3 - size, x + size, h - gap * 3));
            }
        } else {
            float top = rest == 0 ? h - gap : h * 2 / 3f;
            list.add(new RectF(gap, gap, w - gap, top - gap / 2));
            for (int i = 0; i < rest; i++) {
                float cellW = (w - gap) / rest;
                list.add(new RectF(gap + i * cellW, top + gap / 2, (i + 1) * cellW, h - gap));
            }
        }
        return list;
    }

    private static Rect centerCrop(int bw, int bh, float w, float h) {
        if (bw * h > bh * w) {
            int cw = Math.round(bh * w / h);
            return new Rect((bw - cw) / 2, 0, (bw + cw) / 2, bh);
        }
        int ch = Math.round(bw * h / w);
        return new Rect(0, (bh - ch) / 2, bw, (bh + ch) / 2);
    }
}
