/*
 * Builds a folder of generated PNGs under a temporary directory (City 3, Exact 20, Nature 25) and
 * points "wallpaper.dir" at it before each test. It then drives the Wallpaper tab, the detail
 * screen and the collect screen. The counts bracket the page size the assertions imply, 20.
 * Nature's 25 needs a second page, Exact's 20 fills one page exactly and is followed by an empty
 * one, and City's 3 fits at once. detail() is shared by the detail and collect tests and always
 * opens City's first picture.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import flc.ast.activity.WallpaperCollectActivity;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.databinding.FragmentWallpaperBinding;
import flc.ast.fragment.WallpaperFragment;

/**
 * The Wallpaper tab of the main screen serves categories and pages of pictures from the folder
 * named by "wallpaper.dir"; the detail screen downloads, sets and collects; the collect screen
 * lists what was collected.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    /**
     * JUnit creates and deletes this folder for each test, so no test sees another's pictures.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pictures() throws Exception {
        File root = tmp.newFolder("wallpaper");
        put(new File(root, "City"), 3);
        put(new File(root, "Exact"), 20);
        put(new File(root, "Nature"), 25);
        // The property is cleared in clear(), so the picture root does not carry over to later
        // tests in the same JVM.
        System.setProperty("wallpaper.dir", root.getAbsolutePath());
        Album.forgetLastTap();
        Class<?> hostFix = android.app.wallpaper.WallpaperDescription.class; // see that class
    }

    @After
    public void clear() {
        System.clearProperty("wallpaper.dir");
    }

    private static void put(File dir, int count) throws Exception {
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            // Each picture gets a different width, from p00 at 40x60 up to p24 at 64x60. The
            // set-wallpaper test depends on p00's width of 40.
            Bitmap b = Bitmap.createBitmap(40 + i, 60, Bitmap.Config.ARGB_8888);
            // The product stays within 24 bits for every i used, so the alpha byte stays 0xFF. For
            // example, i = 24 gives 0xF10920, and i = 0 gives opaque black.
            b.eraseColor(0xFF000000 | (i * 0x0a0b0c));
            // Two-digit indexes give names p00 to p24, which sort in index order. City/p00.png is
            // the file the detail test compares against.
            try (FileOutputStream os = new FileOutputStream(new File(dir, String.format("p%02d.png", i)))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
        }
    }

    /**
     * Idling a full second also advances the looper clock, so delayed work due within that second
     * runs too.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // also past FastClickUtil's window
    }

    private static void tap(View v) {
        // The idle before the click keeps it from being treated as a repeat. The idle after lets
        // the work the click posted run before any assertion.
        idle();
        v.performClick();
        idle();
    }

    /** Opens the main screen's Wallpaper tab. */
    private WallpaperFragment tab() {
        // Each call builds a new HomeActivity, so every test starts from a fresh tab.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.tabWallpaper));
        // Index 2 holds the wallpaper fragment, the same order StartTest checks.
        return (WallpaperFragment) home.fragments[2];
    }

    private static void chooseCategory(FragmentWallpaperBinding b, int position) {
        // getChildAt reads laid-out rows, so the position must be on screen; all three categories
        // are.
        tap(b.secondRecycleView.getChildAt(position));
    }

    private static int gridCount(FragmentWallpaperBinding b) {
        // The adapter count includes every loaded item, while getChildCount counts only the rows
        // laid out.
        return b.firstRecycleView.getAdapter().getItemCount();
    }

    @Test
    public void tabShowsCategoriesAndGrid() {
        FragmentWallpaperBinding b = tab().mDataBinding;
        assertEquals(3, b.secondRecycleView.getChildCount());
        assertEquals("City", ((TextView) b.secondRecycleView.getChildAt(0).findViewById(R.id.textView)).getText().toString());
        // City is selected at first, so its three pictures fill the grid.
        assertEquals(3, b.firstRecycleView.getChildCount());
        chooseCategory(b, 2);
        // Nature has 25 pictures but shows 20, so only the first page is loaded until more is
        // requested.
        assertEquals(20, b.firstRecycleView.getChildCount());
        assertEquals(View.VISIBLE, b.secondRecycleView.getChildAt(2).findViewById(R.id.indicator).getVisibility());
    }

    @Test
    public void loadMoreReachesLastPage() {
        FragmentWallpaperBinding b = tab().mDataBinding;
        chooseCategory(b, 2);
        SmartRefreshLayout refresh = b.refreshLayout;
        assertFalse(refresh.isNoMoreData());
        // autoLoadMore returns true when it starts a load. The idle lets that load finish, adding
        // Nature's last 5 pictures for 25 in all.
        assertTrue(refresh.autoLoadMore());
        idle();
        assertEquals(25, gridCount(b));
        assertTrue(refresh.isNoMoreData());
        // Once no more data is flagged, a further autoLoadMore does not start, and the count stays
        // at 25.
        assertFalse(refresh.autoLoadMore());
        idle();
        assertEquals(25, gridCount(b));
    }

    @Test
    public void fullPageIsFollowedByEmptyLastPage() {
        FragmentWallpaperBinding b = tab().mDataBinding;
        // Exact holds exactly one full page of 20. Loading more therefore returns an empty page,
        // which leaves the count at 20, flags the end and shows the "nothing" footer text.
        chooseCategory(b, 1);
        assertEquals(20, gridCount(b));
        assertFalse(b.refreshLayout.isNoMoreData());
        b.refreshLayout.autoLoadMore();
        idle();
        assertEquals(20, gridCount(b));
        assertTrue(b.refreshLayout.isNoMoreData());
        assertEquals(app.getString(R.string.srl_footer_nothing), footerTitle(b.refreshLayout));
    }

    private static String footerTitle(SmartRefreshLayout refresh) {
        // The footer is read as the refresh layout's last child.
        View footer = refresh.getChildAt(refresh.getChildCount() - 1);
        return ((TextView) footer.findViewById(R.id.srl_classics_title)).getText().toString();
    }

    /** Taps the first wallpaper of the City category and opens the detail screen it starts. */
    private ActivityController<WallpaperDetailActivity> detail() {
        WallpaperFragment f = tab();
        // The first grid item belongs to City, the category selected at start, so this opens p00.
        tap(f.mDataBinding.firstRecycleView.getChildAt(0));
        Intent next = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<WallpaperDetailActivity> c = Robolectric.buildActivity(WallpaperDetailActivity.class, next).setup();
        idle();
        return c;
    }

    @Test
    public void detailDownloadsAndSetsWallpaper() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        WallpaperDetailActivity a = detail().get();
        assertNotNull(a.mDataBinding.ivWallpaper.getDrawable());
        tap(a.mDataBinding.ivSetWallpaper);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Polls up to 100 times with a 20 ms sleep plus a second of idling each round, until the
        // success toast appears. The download is expected to finish off the main thread.
        for (int i = 0; i < 100 && !app.getString(R.string.wallpaper_set_success).equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(app.getString(R.string.wallpaper_set_success), ShadowToast.getTextOfLatestToast());
        // Exactly one .jpg must be written to Pictures, with bytes identical to the source, so the
        // download copies the file unchanged.
        File[] saved = pictures.listFiles((d, n) -> n.endsWith(".jpg"));
        assertEquals(1, saved.length);
        File src = new File(System.getProperty("wallpaper.dir"), "City/p00.png");
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(src.toPath()), Files.readAllBytes(saved[0].toPath())));
        // The shadow WallpaperManager keeps the bitmap that was set; a width of 40 shows that it
        // is p00.
        Bitmap set = shadowOf(android.app.WallpaperManager.getInstance(app)).getBitmap(android.app.WallpaperManager.FLAG_SYSTEM);
        assertEquals(40, set.getWidth());
    }

    @Test
    public void backInLockModeOnlyShowsTheTools() {
        WallpaperDetailActivity a = detail().get();
        // Lock mode hides the tools. The first back only brings them back and keeps the screen
        // open; the second back finishes it.
        tap(a.mDataBinding.ivLock);
        assertEquals(View.GONE, a.mDataBinding.llTools.getVisibility());
        tap(a.mDataBinding.ivBack);
        assertEquals(View.VISIBLE, a.mDataBinding.llTools.getVisibility());
        assertFalse(a.isFinishing());
        tap(a.mDataBinding.ivBack);
        assertTrue(a.isFinishing());
    }

    @Test
    public void collectSurvivesRecreateAndIsListed() {
        // With nothing collected yet, the collect screen shows its empty-state text.
        WallpaperCollectActivity empty = Robolectric.buildActivity(WallpaperCollectActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.mDataBinding.secondTextView.getVisibility());
        ActivityController<WallpaperDetailActivity> c = detail();
        assertFalse(c.get().mDataBinding.ivCollect.isSelected());
        tap(c.get().mDataBinding.llCollect);
        assertTrue(c.get().mDataBinding.ivCollect.isSelected());
        // recreate destroys and rebuilds the activity, so the selected state must be restored from
        // stored data rather than carried over in views.
        c.recreate();
        idle();
        assertTrue(c.get().mDataBinding.ivCollect.isSelected());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // tvCollect on the main screen starts the collect screen; its intent is replayed below to
        // build that screen.
        tap(home.findViewById(R.id.tvCollect));
        WallpaperCollectActivity list = Robolectric.buildActivity(WallpaperCollectActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView rv = list.mDataBinding.recycleView;
        // The one picture collected above is listed and the empty-state text is hidden.
        assertEquals(1, rv.getChildCount());
        assertEquals(View.GONE, list.mDataBinding.secondTextView.getVisibility());
        // Tapping a collected item opens the detail screen again.
        tap(rv.getChildAt(0));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
