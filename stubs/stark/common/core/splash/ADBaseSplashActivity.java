/*
 * Stand-in for stark's ADBaseSplashActivity: a splash screen that (with no ad SDK here) goes on to
 * the main screen right after it is created, through app.dispatch.CallbackDispatcher kind 0, whose
 * goToMain() calls goToMainActivity().
 */
package stark.common.core.splash;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public abstract class ADBaseSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).post(() -> new app.dispatch.CallbackDispatcher(this, 0).goToMain());
    }

    public abstract void goToMainActivity();
}
