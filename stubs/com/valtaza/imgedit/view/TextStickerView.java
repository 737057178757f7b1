// Stand-in for valtaza imgedit's TextStickerView: draws a line of text (in a colour) centred over
// the image, with an optional help box around it.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class TextStickerView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint();
    private String text = "";
    private boolean showHelpBox = true;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(60);
        textPaint.setTextAlign(Paint.Align.CENTER);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(0xFF888888);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        showHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text.isEmpty()) return;
        float x = getWidth() / 2f, y = getHeight() / 2f;
        canvas.drawText(text, x, y, textPaint);
        if (showHelpBox) {
            Rect b = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), b);
            b.offset((int) (x - b.width() / 2f), (int) y);
            canvas.drawRect(b, boxPaint);
        }
    }
}
