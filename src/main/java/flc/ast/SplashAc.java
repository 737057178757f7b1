/*
 * Launcher: the splash screen, which the splash base moves on from to the main screen.
 */
package flc.ast;

import android.content.Intent;

import stark.common.core.splash.ADBaseSplashActivity;

public class SplashAc extends ADBaseSplashActivity {

    @Override
    public void goToMainActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
