/*
 * Stand-in for the screenshot library's icon touch listener: passes the touches of the floating
 * icon to its gesture detector.
 */
package callbacks;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class IconTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;
    public final int kind;

    public IconTouchListener(GestureDetector detector, int kind) {
        this.detector = detector;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
