/* Stand-in for ExoPlayer's subtitle cue: text or bitmap and its placement; Builder builds one. */
package com.google.android.exoplayer2.text;

import android.graphics.Bitmap;
import android.text.Layout;

public class Cue {
    public static final float DIMEN_UNSET = -Float.MAX_VALUE;
    public static final int TYPE_UNSET = Integer.MIN_VALUE;
    public static final int LINE_TYPE_FRACTION = 0;
    public static final int ANCHOR_TYPE_START = 0;

    public final CharSequence text;
    public final Bitmap bitmap;
    public final float line, position, size, bitmapHeight, textSize;
    public final int lineType, lineAnchor, textSizeType, verticalType;

    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
               float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
               float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
               int verticalType, float shrinkFactor) {
        // Alignments, position anchor, window colour and shrink factor are dropped here;
        // ExoPlayer's Cue keeps them.
        this.text = text;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.verticalType = verticalType;
    }

    /** Text and placement, built into a cue. */
    public static class Builder {
        public CharSequence text;
        public float line, position, textSize, size;
        public int lineType, lineAnchor, textSizeType, verticalType;

        public Cue build() {
            return new Cue(text, null, null, null, line, lineType, lineAnchor, position, 0, textSizeType, textSize, size, 0f, false, 0, verticalType, 0f);
        }
    }
}
