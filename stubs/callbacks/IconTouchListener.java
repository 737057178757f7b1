/*
 * Stand-in for the screenshot library's icon touch listener: passes the touches of the floating
 * icon to its gesture detector, as the app's GestureTouchListener does.
 */
package callbacks;

import android.view.GestureDetector;

import app.screenshot.internal.GestureTouchListener;

public class IconTouchListener extends GestureTouchListener {
    public IconTouchListener(GestureDetector detector, int kind) {
        super(detector, kind);
    }
}
