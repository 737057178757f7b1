/*
 * Stand-in for the screenshot library's FloatPanel (STYLE_1 control of the app's screenshot
 * service): the same overlay as overlay.FloatWindow, whose capture button goes to
 * listener.onConfirm and close button to listener.onCancel.
 */
package floatview;

import com.valtaza.screenshot.ScreenShotListener;

import overlay.CaptureHost;
import overlay.FloatWindow;

public class FloatPanel extends FloatWindow {
    public ScreenShotListener listener;

    public FloatPanel() {
        super.listener = new CaptureHost() {
            @Override
            public void onCaptureReady() {
                if (listener != null) listener.onConfirm();
            }

            @Override
            public void onCaptureStop() {
                if (listener != null) listener.onCancel();
            }
        };
    }

    public void setCapturing(boolean capturing) {
        setRecording(capturing);
    }
}
