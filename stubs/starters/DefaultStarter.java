/*
 * Stand-in for the screenshot library's default starter: the capture permission result goes to
 * ScreenShotEntry.onStartResult, which starts ScreenShotService on grant.
 */
package starters;

import android.content.Intent;

import com.valtaza.screenshot.ScreenShotEntry;
import com.valtaza.screenshot.StartCallback;

public class DefaultStarter implements StartCallback {
    public final int kind;

    public DefaultStarter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(boolean isGranted, Integer resultCode, Intent data) {
        ScreenShotEntry.onStartResult(isGranted, resultCode, data);
    }
}
