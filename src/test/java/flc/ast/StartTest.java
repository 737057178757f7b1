/*
 * Launches the splash screen, follows the intent it starts into the main screen, and checks that
 * all three tab fragments are added at once with only Home visible. It then clicks the wallpaper
 * tab and checks that the visible fragment changes.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ToolFragment;
import flc.ast.fragment.WallpaperFragment;

/** The launcher opens the main screen, which hosts the three tabs with Home shown first. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainWithThreeTabs() {
        SplashAc splash = Robolectric.buildActivity(SplashAc.class).setup().get();
        // Runs the work the splash posted to the main thread, so its start of the next activity is
        // recorded before it is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Building from the recorded intent gives HomeActivity exactly what the splash sent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Three fragments right after setup means every tab is added up front and switched by
        // hiding, not by replacing.
        assertEquals(3, home.getSupportFragmentManager().getFragments().size());
        assertTrue(home.fragments[0] instanceof HomeFragment && home.fragments[1] instanceof ToolFragment
                && home.fragments[2] instanceof WallpaperFragment);
        assertTrue(!home.fragments[0].isHidden() && home.fragments[1].isHidden() && home.fragments[2].isHidden());
        home.findViewById(R.id.tabWallpaper).performClick();
        // Only Home and Wallpaper are asserted after the click; the Tool tab's state is left
        // unchecked.
        assertTrue(home.fragments[0].isHidden() && !home.fragments[2].isHidden());
    }
}
