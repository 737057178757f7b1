/*
 * Runs the album picker and the three merge screens end to end with native graphics, so bitmaps
 * are really decoded, drawn and compressed, and their pixels and sizes can be checked. Before each
 * test, two solid PNGs of different sizes go into the public Pictures folder with modification
 * times that fix their order in the picker. A test opens the picker the way the app does, taps
 * children and confirm, and builds the screen the picker started from that intent. It then taps
 * that screen's save control and decodes the single file that appears in MyPhoto once the screen
 * is finishing.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import flc.ast.activity.CoverMergerActivity;
import flc.ast.activity.FreeMergerActivity;
import flc.ast.activity.LongMergerActivity;
import flc.ast.activity.SelectAlbumActivity;

/**
 * The picker lists the pictures a user put on the device; types 1-3 merge the picked pictures
 * into a new picture under MyPhoto, type 14 returns the picked path, and the count rule holds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MergeTest {
    /**
     * The picker's start and the screens it opens are recorded on this application's shadow, which
     * is where the tests read them back.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private File dir;

    @Before
    public void putPictures() throws Exception {
        Album.forgetLastTap();
        dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // newest first in the picker: red (200x100), then green (100x300)
        put("red.png", 200, 100, Color.RED, 2000);
        put("green.png", 100, 300, Color.GREEN, 1000);
    }

    /**
     * Fills a w by h bitmap with one colour, saves it as a PNG in dir, and sets its modified time.
     */
    private void put(String name, int w, int h, int color, long time) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(dir, name);
        try (FileOutputStream os = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // time is in seconds and setLastModified takes milliseconds, so red at 2000 s is newer
        // than green at 1000 s and is listed first.
        f.setLastModified(time * 1000);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times 25 ms apart, about 5 seconds, idling the main looper each round.
        // On failure the message carries the last toast, which is how a refused pick or a failed
        // save shows up.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    private static void tap(View v) {
        // Each call idles a second before clicking, so consecutive taps are never swallowed by the
        // guard.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past FastClickUtil's window
        v.performClick();
        // Idling after the click runs whatever the click posted, before the caller's next
        // assertion or tap.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the picker as SelectAlbumActivity.start does, and waits for the album. */
    private SelectAlbumActivity picker(int type, boolean multi, boolean photos) throws InterruptedException {
        // start needs no activity, so it runs against the application, and the intent it records
        // is taken back from the application's shadow.
        SelectAlbumActivity.start(app, type, multi, photos);
        Intent it = shadowOf(app).getNextStartedActivity();
        SelectAlbumActivity a = Robolectric.buildActivity(SelectAlbumActivity.class, it).setup().get();
        // Waits until the photo list has laid out at least one child, since the album loads in the
        // background.
        waitFor(() -> a.mDataBinding.rvPhoto.getChildCount() > 0);
        return a;
    }

    /** Picks the first two pictures, confirms, and opens the merge screen the picker started. */
    private <A extends Activity> A pickTwoAndMerge(int type, Class<A> cls) throws InterruptedException {
        SelectAlbumActivity a = picker(type, true, true);
        // Given the modification times, child 0 is red and child 1 is green, so the merge screen
        // receives red first.
        tap(a.mDataBinding.rvPhoto.getChildAt(0));
        tap(a.mDataBinding.rvPhoto.getChildAt(1));
        tap(a.mDataBinding.tvConfirm);
        Intent next = shadowOf(app).getNextStartedActivity();
        // The started class must match cls, so a wrong type fails here rather than at the cast.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static Bitmap savedAfter(Activity a) throws Exception {
        File out = new File(PathUtils.getFilesPathExternalFirst() + "/MyPhoto");
        // listFiles returns null while MyPhoto does not exist, hence the null check before the
        // length.
        waitFor(() -> a.isFinishing() && out.listFiles() != null && out.listFiles().length > 0);
        File[] files = out.listFiles();
        // Exactly one file must be present, so any extra picture left in MyPhoto fails the test.
        assertEquals(1, files.length);
        try (FileInputStream in = new FileInputStream(files[0])) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * A channel matches when it differs by less than 40, which leaves room for scaling and
     * compression. For example, 0xE0 is near 0xFF, a difference of 31.
     */
    private static boolean near(int c, int color) {
        return Math.abs(Color.red(c) - Color.red(color)) < 40 && Math.abs(Color.green(c) - Color.green(color)) < 40
                && Math.abs(Color.blue(c) - Color.blue(color)) < 40;
    }

    @Test
    public void longMergeStacksThePicturesTopToBottom() throws Exception {
        LongMergerActivity a = pickTwoAndMerge(1, LongMergerActivity.class);
        waitFor(() -> a.mDataBinding.longImageView.getDrawable() != null);
        tap(a.mDataBinding.itemTop.tvSave);
        Bitmap out = savedAfter(a);
        // red keeps 200x100; green is scaled to the same width: 100x300 -> 200x600
        assertEquals(200, out.getWidth());
        // The height is 100 + 600 = 700, so y=50 falls in red's rows 0-99 and y=400 falls in
        // green's rows 100-699.
        assertEquals(700, out.getHeight());
        assertTrue(near(out.getPixel(100, 50), Color.RED));
        assertTrue(near(out.getPixel(100, 400), Color.GREEN));
    }

    @Test
    public void freeMergeDrawsEachPictureIntoItsPiece() throws Exception {
        FreeMergerActivity a = pickTwoAndMerge(2, FreeMergerActivity.class);
        // Waits until both picked bitmaps are loaded into the screen's list.
        waitFor(() -> FreeMergerActivity.getBitmapList(a).size() == 2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the pieces are posted to the puzzle view
        tap(a.mDataBinding.itemTop.tvTitle);
        Bitmap out = savedAfter(a);
        // two pieces side by side: red on the left, green on the right
        assertTrue(near(out.getPixel(out.getWidth() / 5, out.getHeight() / 2), Color.RED));
        assertTrue(near(out.getPixel(out.getWidth() * 4 / 5, out.getHeight() / 2), Color.GREEN));
    }

    @Test
    public void coverMergeDrawsThePicturesIntoTheCover() throws Exception {
        CoverMergerActivity a = pickTwoAndMerge(3, CoverMergerActivity.class);
        assertNull(a.getActionBar()); // the title row with Save is the screen's own, under no bar
        // On this screen, tvTitle is the control that saves.
        tap(a.mDataBinding.itemTop.tvTitle);
        Bitmap out = savedAfter(a);
        // page as wide as the first picture, 3:4; first picture on top, the second below it
        assertEquals(200, out.getWidth());
        // A 200 wide page at 3:4 is 200 * 4 / 3 = 266.7 high, which comes out as 267.
        assertEquals(267, out.getHeight());
        // y=80 lies above the page's middle at about 133, and y=230 lies below it.
        assertTrue(near(out.getPixel(100, 80), Color.RED));
        assertTrue(near(out.getPixel(100, 230), Color.GREEN));
    }

    @Test
    public void type14ReturnsThePickedPath() throws Exception {
        File clip = new File(dir, "clip.mp4");
        try (FileOutputStream os = new FileOutputStream(clip)) {
            // 64 zero bytes make a non-empty .mp4, so the picker has a file to list.
            os.write(new byte[64]);
        }
        SelectAlbumActivity a = picker(14, false, false);
        assertEquals(1, a.mDataBinding.rvPhoto.getChildCount()); // videos only
        tap(a.mDataBinding.rvPhoto.getChildAt(0));
        tap(a.mDataBinding.tvConfirm);
        assertTrue(a.isFinishing());
        // The picker finishes with RESULT_OK and returns the absolute path in the "path" extra
        // instead of starting another screen.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(clip.getAbsolutePath(), shadowOf(a).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void confirmNeedsTwoPicturesOrOneFile() throws Exception {
        SelectAlbumActivity multi = picker(1, true, true);
        // In multi mode, a single pick is one too few.
        tap(multi.mDataBinding.rvPhoto.getChildAt(0));
        tap(multi.mDataBinding.tvConfirm);
        assertEquals(app.getString(R.string.total_select_tip), ShadowToast.getTextOfLatestToast());
        // picker() already took its own start intent, so null here means confirm started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        SelectAlbumActivity single = picker(4, false, true);
        // In single mode with type 4 and nothing tapped, confirm is refused with a different tip.
        tap(single.mDataBinding.tvConfirm);
        assertEquals(app.getString(R.string.no_select_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
