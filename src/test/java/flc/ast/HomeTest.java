/*
 * Drives the home screen under Robolectric. Each test first writes real files under the app's
 * external files directory, in folders such as MyPhoto, MyVideo and MyWork. It then starts
 * HomeActivity, waits for the folder list to fill, taps rows, tabs and dialogs, and checks which
 * activity was started and whether the file is gone. The helpers share no state. await pumps the
 * main looper so results posted back to it arrive, pause clears the fast-click guard before a tap
 * it would swallow, and confirmDialog acts on whichever dialog opened last, so it must directly
 * follow the tap that opened it.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import flc.ast.activity.CreateRecordActivity;
import flc.ast.activity.PicPreviewActivity;
import flc.ast.activity.VideoPreviewActivity;
import flc.ast.fragment.HomeFileFilter;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.HomeSaveCallback;

import stark.common.basic.utils.FastClickUtil;

/** Home capture list by folder, picture preview, delete through DeleteDialog, and My works. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Grants both media read permissions on the application's shadow before each test, so every
     * activity built afterwards already holds them.
     */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /**
     * Writes a 4x4 ARGB bitmap as a full-quality PNG to the external-first files path plus dir
     * plus name. dir must start with a slash because it is concatenated straight onto the path, as
     * in "/MyPhoto".
     */
    private static File savePicture(String dir, String name) throws Exception {
        File file = new File(PathUtils.getFilesPathExternalFirst() + dir, name);
        // Creates the parent folder first, because in a fresh test none of the folders exists yet
        // and the stream would fail to open.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper (and lets the RxUtil io thread work) until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 300 times with 10 ms sleeps, so it gives up after about 3 seconds, idling
        // the main looper after each sleep. The final assert fails the test if the condition never
        // held.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Passes the 500 ms fast-click guard (whose last tap may be from an earlier test) before a tap. */
    private static void pause() {
        while (FastClickUtil.isFastClick()) ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // One more idle second after the loop keeps the real tap clear of the guard, even if the
        // loop's own check was recorded as a tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static void confirmDialog() {
        // Takes the most recent dialog, finds tvConfirm in its layout and clicks it. With no
        // dialog shown, this fails.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
    }

    private static HomeFragment startHome(HomeActivity[] out) throws InterruptedException {
        // setup() runs create, start and resume, so the fragments exist. The activity goes back
        // through the one-element array so that the caller can read the intents it starts.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        out[0] = home;
        // fragments[0] is the home tab. The wait below needs at least one listed item, so every
        // test saves a file before calling this.
        HomeFragment fragment = (HomeFragment) home.fragments[0];
        await(() -> HomeFragment.getFolderAdapter(fragment).getItemCount() > 0);
        return fragment;
    }

    @Test
    public void homeListsCaptureOpensPictureAndDeletesIt() throws Exception {
        // This is the only picture in MyPhoto, so it must be row 0 of the list, and the empty view
        // must be hidden.
        File shot = savePicture("/MyPhoto", "Tmp_1Long.png");
        HomeActivity[] home = new HomeActivity[1];
        HomeFragment fragment = startHome(home);
        assertEquals(shot.getPath(), HomeFragment.getFolderAdapter(fragment).getItem(0).getPath());
        assertEquals(View.GONE, fragment.mDataBinding.emptyView.getVisibility());

        // Tapping row 0 must start PicPreviewActivity, with the file's path in the "path" extra.
        fragment.mDataBinding.folderListView.getChildAt(0).performClick();
        Intent next = shadowOf(home[0]).getNextStartedActivity();
        assertEquals(PicPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(shot.getPath(), next.getStringExtra("path"));

        // The preview is built from the very intent the home screen started. Its imageView tap
        // followed by confirm must delete the file and finish the preview.
        Activity preview = Robolectric.buildActivity(PicPreviewActivity.class, next).setup().get();
        // Needed because the row tap a moment earlier is still inside the 500 ms guard.
        pause();
        preview.findViewById(R.id.imageView).performClick();
        confirmDialog();
        assertFalse(shot.exists());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void recordingsTabOpensVideoPreviewWhichDeletes() throws Exception {
        // The picture makes startHome's wait end. The video is an empty file in MyVideo.
        savePicture("/MyPhoto", "a.png");
        File video = new File(PathUtils.getFilesPathExternalFirst() + "/MyVideo", "r.mp4");
        video.getParentFile().mkdirs();
        new FileOutputStream(video).close();
        HomeActivity[] home = new HomeActivity[1];
        HomeFragment fragment = startHome(home);
        // rvList's second child switches to the recordings folder. The list reloads in the
        // background, so the test waits until row 0 is the video before tapping it.
        fragment.mDataBinding.rvList.getChildAt(1).performClick();
        await(() -> video.getPath().equals(HomeFragment.getFolderAdapter(fragment).getItem(0).getPath()));
        fragment.mDataBinding.folderListView.getChildAt(0).performClick();
        Intent next = shadowOf(home[0]).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), next.getComponent().getClassName());

        Activity preview = Robolectric.buildActivity(VideoPreviewActivity.class, next).setup().get();
        pause();
        preview.findViewById(R.id.imageView).performClick();
        confirmDialog();
        assertFalse(video.exists());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void savedLongShotIsListedOnHome() throws Exception {
        // Without this picture, startHome would never see a non-empty list.
        savePicture("/MyPhoto", "a.png");
        HomeFragment fragment = startHome(new HomeActivity[1]);
        File shot = savePicture("/work", "s.png");
        // The path handed over is /work/s.png. The list must then grow from 1 to 2 entries, and
        // since a.png does not end in "Long.png", the new entry must.
        new HomeSaveCallback(fragment).onResult(shot.getPath());
        await(() -> HomeFragment.getFolderAdapter(fragment).getItemCount() == 2);
        assertTrue(HomeFragment.getFolderAdapter(fragment).getData().stream().anyMatch(b -> b.getName().endsWith("Long.png")));
    }

    @Test
    public void deleteFromHomeListEmptiesFolder() throws Exception {
        File shot = savePicture("/MyPhoto", "a.png");
        HomeFragment fragment = startHome(new HomeActivity[1]);
        // Clicks the delete icon inside row 0 rather than the row itself, which opens the delete
        // dialog confirmed on the next line.
        fragment.mDataBinding.folderListView.getChildAt(0).findViewById(R.id.imgCreateRecordDelete).performClick();
        confirmDialog();
        assertFalse(shot.exists());
        // With the only file deleted, the reloaded list is empty, and the empty view turns visible
        // once that reload arrives.
        await(() -> fragment.mDataBinding.emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void myWorksListsAndDeletes() throws Exception {
        savePicture("/MyPhoto", "a.png");
        File work = savePicture("/MyWork", "w.jpg");
        HomeActivity[] home = new HomeActivity[1];
        HomeFragment fragment = startHome(home);
        pause();
        // tvMyWorks must open CreateRecordActivity.
        fragment.mDataBinding.tvMyWorks.performClick();
        Intent next = shadowOf(home[0]).getNextStartedActivity();
        assertEquals(CreateRecordActivity.class.getName(), next.getComponent().getClassName());

        CreateRecordActivity works = Robolectric.buildActivity(CreateRecordActivity.class, next).setup().get();
        // Only MyWork's w.jpg is listed there, not MyPhoto's a.png, so the count is exactly 1.
        await(() -> CreateRecordActivity.getRecordAdapter(works).getItemCount() == 1);
        assertEquals(work.getPath(), CreateRecordActivity.getRecordAdapter(works).getItem(0).getPath());
        works.mDataBinding.recycler.getChildAt(0).findViewById(R.id.imgCreateRecordDelete).performClick();
        confirmDialog();
        assertFalse(work.exists());
        // secondText appears once the last work is deleted and the list reloads empty.
        await(() -> works.mDataBinding.secondText.getVisibility() == View.VISIBLE);
    }

    @Test
    public void fileFilterRejectsSelectedPathOnlyOutsideMode1() throws Exception {
        savePicture("/MyPhoto", "a.png");
        HomeFragment fragment = startHome(new HomeActivity[1]);
        HomeFileFilter filter = new HomeFileFilter(fragment);
        // With the default folder selected, the filter rejects the folder's own directory but
        // accepts a.png inside it.
        String pictures = HomeFragment.getSelectedFolder(fragment).path;
        assertFalse(filter.accept(new File(pictures)));
        assertTrue(filter.accept(new File(pictures, "a.png")));

        // After switching to the second tab, the selected folder's mode is 1, and its own
        // directory is then accepted.
        fragment.mDataBinding.rvList.getChildAt(1).performClick();
        assertEquals(1, HomeFragment.getSelectedFolder(fragment).mode);
        assertTrue(filter.accept(new File(HomeFragment.getSelectedFolder(fragment).path)));
    }
}
