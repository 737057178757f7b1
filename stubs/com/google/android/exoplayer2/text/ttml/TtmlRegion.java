/* Stand-in for ExoPlayer's TTML region: where a region's cues are placed. */
package com.google.android.exoplayer2.text.ttml;

public class TtmlRegion {
    public float position, line, width, height, textSize;
    public int lineType, lineAnchor, textSizeType, verticalType;
}
