/*
 * Stand-in for the jigsaw library's PuzzleView: a square view that draws its pieces (bitmaps, in
 * order) into the areas of its PuzzleLayout, each scaled to cover its area and clipped to it.
 * Areas without a piece are drawn grey.
 */
package com.valtaza.jigsaw.puzzle;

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

public class PuzzleView extends View {
    private PuzzleLayout layout;
    private final List<Bitmap> pieces = new ArrayList<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the layout; pieces added before are dropped. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        this.layout = layout;
        pieces.clear();
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap b : bitmaps) if (b != null) pieces.add(b);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : w;
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        if (layout == null) return;
        float w = getWidth(), h = getHeight();
        List<float[]> areas = layout.getAreas();
        for (int i = 0; i < areas.size(); i++) {
            canvas.save();
            canvas.clipPath(PuzzleLayout.path(areas.get(i), w, h));
            RectF box = PuzzleLayout.bounds(areas.get(i), w, h);
            if (i < pieces.size()) {
                Bitmap b = pieces.get(i);
                canvas.drawBitmap(b, centerCrop(b.getWidth(), b.getHeight(), box.width(), box.height()), box, paint);
            } else {
                canvas.drawColor(Color.LTGRAY);
            }
            canvas.restore();
        }
    }

    /** The middle part of a bw x bh picture with the aspect of a w x h box. */
    static Rect centerCrop(int bw, int bh, float w, float h) {
        if (bw * h > bh * w) {
            int cw = Math.round(bh * w / h);
            return new Rect((bw - cw) / 2, 0, (bw + cw) / 2, bh);
        }
        int ch = Math.round(bw * h / w);
        return new Rect(0, (bh - ch) / 2, bw, (bh + ch) / 2);
    }
}
