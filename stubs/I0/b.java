/* Stand-in for the media player's subtitle cue (obfuscated name b): text or bitmap and its placement. */
package I0;

import android.graphics.Bitmap;
import android.text.Layout;

public class b {
    public final CharSequence text;
    public final Bitmap bitmap;
    public final float line, position, size, bitmapHeight, textSize;
    public final int lineType, lineAnchor, textSizeType, verticalType;

    public b(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
             float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
             float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
             int verticalType, float shrinkFactor) {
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
}
