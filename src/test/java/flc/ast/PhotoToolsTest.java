/*
 * Writes one 200x120 grey PNG to the public Pictures folder before each test. The test then opens
 * a photo tool through Album.open with its type, from 4 for crop through 8 for paint, changes one
 * setting and taps that tool's confirm control. saved waits for the screen to finish and decodes
 * the newest file in MyWork. Native graphics makes that decode carry real pixels, so checks can
 * compare exact sizes, single pixels, or whether any pixel is close to the colour the tool should
 * have added.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import flc.ast.activity.photo.PhotoAdjustActivity;
import flc.ast.activity.photo.PhotoClipsActivity;
import flc.ast.activity.photo.PhotoFontActivity;
import flc.ast.activity.photo.PhotoFrameActivity;
import flc.ast.activity.photo.PhotoPaintActivity;

/**
 * Each photo tool, opened through the album with the user's picture picked, saves under MyWork a
 * picture that differs from the grey input as the tool says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoToolsTest {
    /**
     * Opaque grey with 0x80 in each channel, which the adjust and frame checks measure against.
     */
    private static final int GREY = 0xFF808080;
    @Before
    public void putPicture() throws Exception {
        Album.forgetLastTap();
        Bitmap b = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        b.eraseColor(GREY);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream os = new FileOutputStream(new File(dir, "user.png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    private static void tap(View v) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past FastClickUtil's window
        v.performClick();
    }

    private static void tapItem(RecyclerView rv, int position) {
        tap(rv.getChildAt(position));
    }

    /** Waits for the save task to finish the screen, then decodes the newest picture in MyWork. */
    private static Bitmap saved(Activity a) throws InterruptedException {
        for (int i = 0; i < 200 && !a.isFinishing(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("save did not finish: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), a.isFinishing());
        File[] files = new File(PathUtils.getFilesPathExternalFirst() + "/MyWork").listFiles();
        assertNotNull(files);
        File newest = files[0];
        // Keeps the file with the largest lastModified. With >=, a later file in the array wins a
        // tie.
        for (File f : files) if (f.lastModified() >= newest.lastModified()) newest = f;
        return ImageUtils.getBitmap(newest.getAbsolutePath());
    }

    /**
     * Scans row by row and stops at the first matching pixel.
     */
    private static boolean any(Bitmap b, Predicate<Integer> test) {
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++)
                if (test.test(b.getPixel(x, y))) return true;
        return false;
    }

    /** The saved picture has the size the photo area is shown at, which the colour grid leaves room for. */
    private static void assertShownSize(Bitmap out, View area) {
        // The area must take over a third of the root view's height, so a 900 px root needs an
        // area taller than 300. After that, the saved picture must match the area's size exactly.
        assertTrue(area.getHeight() > area.getRootView().getHeight() / 3);
        assertEquals(area.getWidth(), out.getWidth());
        assertEquals(area.getHeight(), out.getHeight());
    }

    /**
     * Each channel must differ by less than 40 from r, g and b.
     */
    private static boolean near(int c, int r, int g, int b) {
        return Math.abs(Color.red(c) - r) < 40 && Math.abs(Color.green(c) - g) < 40 && Math.abs(Color.blue(c) - b) < 40;
    }

    @Test
    public void clipsCropsToTheChosenRatio() throws Exception {
        PhotoClipsActivity a = Album.open(4, true, PhotoClipsActivity.class);
        tapItem(a.mDataBinding.rvCrop, 1); // 1:1
        tap(a.mDataBinding.includeTitle.tvTitleEnsure);
        Bitmap out = saved(a);
        // A 1:1 crop may come out one pixel off square through rounding.
        assertTrue(Math.abs(out.getWidth() - out.getHeight()) <= 1);
        // The result is narrower than the 200 px input and no taller than 120.
        assertTrue(out.getWidth() < 200 && out.getHeight() <= 120);
    }

    @Test
    public void fontDrawsTheTextInTheChosenColour() throws Exception {
        PhotoFontActivity a = Album.open(5, true, PhotoFontActivity.class);
        a.mDataBinding.etText.setText("Hello");
        RecyclerView colors = a.mDataBinding.rvColor;
        assertEquals(colors.getChildAt(0).getTop(), colors.getChildAt(7).getTop()); // eight a row
        assertTrue(colors.getChildAt(8).getTop() > colors.getChildAt(0).getTop());
        tapItem(colors, 3); // #FFE602
        tap(a.mDataBinding.includeTitle.tvTitleEnsure);
        Bitmap out = saved(a);
        assertShownSize(out, a.mDataBinding.imageContainer);
        // The grey input cannot pass this check on its own, since its red is 0x7F away from 0xFF,
        // so a match proves the text was drawn.
        assertTrue(any(out, c -> near(c, 0xFF, 0xE6, 0x02)));
    }

    @Test
    public void adjustBrightensThePixels() throws Exception {
        PhotoAdjustActivity a = Album.open(6, true, PhotoAdjustActivity.class);
        // Sets the seek bar directly, and confirm saves with that setting.
        a.mDataBinding.sbBrightness.setProgress(90);
        tap(a.mDataBinding.includeTitle.tvTitleEnsure);
        Bitmap out = saved(a);
        // Adjusting keeps the input's 200 px width.
        assertEquals(200, out.getWidth());
        // The centre red must exceed 0x80 + 60 = 188, while the input has 128 there.
        assertTrue(Color.red(out.getPixel(100, 60)) > 0x80 + 60);
    }

    @Test
    public void frameIsDrawnAroundThePhoto() throws Exception {
        PhotoFrameActivity a = Album.open(7, true, PhotoFrameActivity.class);
        tapItem(a.mDataBinding.rvFrame, 1); // red frame
        tap(a.mDataBinding.includeTitle.tvTitleEnsure);
        Bitmap out = saved(a);
        // The corner pixel must take the frame's colour, while the centre of the 200x120 photo
        // stays grey.
        assertTrue(near(out.getPixel(1, 1), 0xE5, 0x39, 0x35));
        assertTrue(near(out.getPixel(100, 60), 0x80, 0x80, 0x80));
    }

    @Test
    public void paintStrokeIsSaved() throws Exception {
        PhotoPaintActivity a = Album.open(8, true, PhotoPaintActivity.class);
        View dv = a.mDataBinding.drawingView;
        // Sends a horizontal stroke across the middle of the drawing view, from x=10 to 10 px
        // before the right edge, as down, move and up events 10 ms apart.
        long t = SystemClock.uptimeMillis();
        float y = dv.getHeight() / 2f;
        dv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        dv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, dv.getWidth() - 10, y, 0));
        dv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, dv.getWidth() - 10, y, 0));
        // On this screen, titleText is the save control.
        tap(a.mDataBinding.titleBar.titleText);
        Bitmap out = saved(a);
        assertShownSize(out, a.mDataBinding.paintContainer);
        // The stroke's colour must appear somewhere. Grey's blue is 0x74 away from 0xF4, so only
        // the stroke can match.
        assertTrue(any(out, c -> near(c, 0x52, 0x37, 0xF4)));
    }
}
