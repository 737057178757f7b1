package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import flc.ast.activity.SelectAlbumActivity;

/** Test helper: reaching a tool through the album as the Tool tab's entries do. */
final class Album {
    /** The duration the album listed for the item open() picked last. */
    static String listed;

    /** The host's clock restarts with each test while FastClickUtil's last-tap time is static: forget it. */
    static void forgetLastTap() throws ReflectiveOperationException {
        java.lang.reflect.Field last = stark.common.basic.utils.FastClickUtil.class.getDeclaredField("sLast");
        last.setAccessible(true);
        last.setLong(null, -1000);
    }

    /**
     * Opens the album with the tool's type (pictures or videos only), picks the newest item,
     * confirms, and opens the tool screen the album started.
     */
    static <A extends Activity> A open(int type, boolean photos, Class<A> cls) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SelectAlbumActivity.start(app, type, false, photos);
        SelectAlbumActivity album = Robolectric.buildActivity(SelectAlbumActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 120 && album.mDataBinding.rvPhoto.getChildCount() == 0; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        listed = ((TextView) album.mDataBinding.rvPhoto.getChildAt(0).findViewById(R.id.tvDuration)).getText().toString();
        tap(album.mDataBinding.rvPhoto.getChildAt(0));
        tap(album.mDataBinding.tvConfirm);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        A a = Robolectric.buildActivity(cls, next).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return a;
    }

    private static void tap(android.view.View v) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past FastClickUtil's window
        v.performClick();
    }
}
