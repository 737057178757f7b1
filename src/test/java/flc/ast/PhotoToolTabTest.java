/*
 * Builds HomeActivity with both media permissions, switches to the Tool tab, and taps its five
 * entries in array order. Each tap must start SelectAlbumActivity with the "type" extra equal to 4
 * plus the entry's index, so the array order fixes which type each entry carries.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import flc.ast.activity.SelectAlbumActivity;
import flc.ast.fragment.ToolFragment;

/** The Tool tab's five photo entries open the album picker with types 4 (crop) to 8 (paint). */
@RunWith(RobolectricTestRunner.class)
public class PhotoToolTabTest {

    @Test
    public void photoEntriesOpenAlbumWithTheirType() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tabTool).performClick();
        ToolFragment tool = (ToolFragment) home.fragments[1];
        // Index i must produce type 4 + i, so reordering this array changes what each entry is
        // expected to send.
        View[] entries = {tool.mDataBinding.llClipAudio, tool.mDataBinding.llConvert, tool.mDataBinding.llDelAudio,
                tool.mDataBinding.llExtractAudio, tool.mDataBinding.llExtractFrame};
        for (int i = 0; i < entries.length; i++) {
            // A second of idle before each tap clears the fast-click window left by the previous
            // entry.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            entries[i].performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(SelectAlbumActivity.class.getName(), next.getComponent().getClassName());
            // A missing extra reads as 0, which never equals 4 + i, so it fails here.
            assertEquals(4 + i, next.getIntExtra("type", 0));
        }
    }
}
