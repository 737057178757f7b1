/* Stand-in for bottomtrackviewlib's ClipVideoTrackView: the strip inside the clip track, drawn with a border colour. */
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.view.View;

public class ClipVideoTrackView extends View {
    public int borderColor;

    public ClipVideoTrackView(Context context) {
        super(context);
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }
}
