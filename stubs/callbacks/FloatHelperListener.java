/*
 * Stand-in for the screenshot library's float helper callback. Kind 18 (owner a ScreenShotService):
 * tapping the "tap to close" hint stops the service.
 */
package callbacks;

import android.app.Service;

import overlay.FloatHelper;

public class FloatHelperListener implements FloatHelper.OnTapListener {
    public final Object owner;
    public final int kind;

    public FloatHelperListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onTap() {
        ((Service) owner).stopSelf();
    }
}
