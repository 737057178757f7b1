/*
 * Drives the video editing screens end to end. Each test writes a small video into the public
 * Movies folder with putVideo and opens one tool through Album.open, passing a type number and
 * false, the same pair the Tool tab sends to the album. It then taps the tool's save control,
 * waits with settle and reads back the newest file in MyWork with saved. The PlainVideo read back
 * has a duration, per-frame times and per-frame labels, so each edit is checked by which labels
 * survive and where their times land. tap lets a second of main-looper time pass before every
 * click, so quick successive clicks are all delivered.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import VideoHandle.PlainVideo;
import flc.ast.activity.SelectAlbumActivity;
import flc.ast.fragment.ToolFragment;
import flc.ast.activity.video.VideoBackPlayActivity;
import flc.ast.activity.video.VideoClipsActivity;
import flc.ast.activity.video.VideoFontActivity;
import flc.ast.activity.video.VideoMergerActivity;
import flc.ast.activity.video.VideoSpeedActivity;

/**
 * Each video tool, reached through the album picker as the Tool tab opens it, on a video put in the
 * device's Movies folder (the video stand-ins' plain video files), saves its result in MyWork.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoToolsTest {

    /** A video of one-second frames named prefix0, prefix1, ... */
    private static String putVideo(String name, String prefix, int seconds) throws Exception {
        // Frames are one second apart. For seconds = 3 they sit at 0, 1000 and 2000 ms, are
        // labelled prefix0 to prefix2, and the duration is 3000.
        PlainVideo v = new PlainVideo();
        v.width = 320;
        v.height = 180;
        // The 1000L literal makes the product long arithmetic.
        v.duration = seconds * 1000L;
        for (int i = 0; i < seconds; i++) v.add(i * 1000L, prefix + i);
        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), name);
        v.write(f.getPath());
        // The full path is returned so a test can also hand the file straight to a screen by
        // intent, as the back-play and merger tests do.
        return f.getPath();
    }

    private static void tap(View v) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past FastClickUtil's window
        v.performClick();
    }

    /** Lets the background work and its main-thread callbacks run for up to 3 s or until the screen closes. */
    private static void settle(Activity a) throws InterruptedException {
        // 120 rounds of 25 ms give the roughly 3 s limit. Sleeping lets background threads
        // progress, and idleMainLooper runs whatever callbacks they have posted. The loop stops
        // early once the screen is finishing, which is how a successful save shows.
        for (int i = 0; i < 120 && !a.isFinishing(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The newest video in MyWork, or null. */
    private static PlainVideo saved() {
        // listFiles returns null when MyWork does not exist yet; that case is treated like an
        // empty folder.
        File[] files = new File(PathUtils.getFilesPathExternalFirst() + "/MyWork").listFiles();
        if (files == null || files.length == 0) return null;
        File newest = files[0];
        // With >=, a tie goes to the later file in listing order. For example, if two files both
        // carry lastModified 1000, the second one listed is kept.
        for (File f : files) if (f.lastModified() >= newest.lastModified()) newest = f;
        return PlainVideo.read(newest.getPath());
    }

    /**
     * The entries are listed in the Tool tab's order, so the i-th one must send type 9 + i:
     * llExtractVoice sends 9 and llVolume sends 13.
     */
    @Test
    public void toolTabVideoEntriesOpenTheAlbumWithTypes9To13() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tabTool).performClick();
        ToolFragment tool = (ToolFragment) home.fragments[1];
        View[] entries = {tool.mDataBinding.llExtractVoice, tool.mDataBinding.llMute, tool.mDataBinding.llReplace,
                tool.mDataBinding.llReplaceAudio, tool.mDataBinding.llVolume};
        for (int i = 0; i < entries.length; i++) {
            tap(entries[i]);
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // intent started by its own tap.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(SelectAlbumActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(9 + i, next.getIntExtra("type", 0));
            assertFalse(next.getBooleanExtra("code", true)); // videos
        }
    }

    @Test
    public void clipsCutsTheChosenRangeAndRefusesAnEndBeforeTheStart() throws Exception {
        // Ten frames, t0 to t9, making a 10 s video; "00:10" below is that length in minutes and
        // seconds.
        putVideo("trip.mp4", "t", 10);
        VideoClipsActivity a = Album.open(9, false, VideoClipsActivity.class);
        assertEquals("00:10", Album.listed);
        assertEquals("00:10", a.mDataBinding.endTimeText.getText().toString());
        // A start of 6 and an end of 3 make an inverted range, so saving must keep the screen open
        // and write nothing.
        VideoClipsActivity.setCutStartTime(a, 6);
        VideoClipsActivity.setCutEndTime(a, 3);
        tap(a.mDataBinding.titleBar.titleText);
        settle(a);
        assertFalse(a.isFinishing());
        assertNull(saved());

        // The range 2 to 5 keeps the frames at 2, 3 and 4 s, giving 3000 ms labelled t2, t3, t4.
        // The frame at 5 s is left out, so the end is exclusive.
        a.mDataBinding.trackView.setRange(2, 5);
        tap(a.mDataBinding.titleBar.titleText);
        settle(a);
        assertTrue(a.isFinishing());
        PlainVideo out = saved();
        assertEquals(3000, out.duration);
        assertEquals(Arrays.asList("t2", "t3", "t4"), out.labels);
    }

    @Test
    public void speedTwiceAsFastHalvesTheTimes() throws Exception {
        // Four frames at 0, 1000, 2000 and 3000 ms, with a duration of 4000.
        putVideo("run.mp4", "r", 4);
        VideoSpeedActivity a = Album.open(12, false, VideoSpeedActivity.class);
        // At twice the speed every time is halved: 0, 1000, 2000, 3000 become 0, 500, 1000, 1500,
        // and 4000 ms becomes 2000.
        tap(a.mDataBinding.vsRvList.getChildAt(4)); // 2.0x
        tap(a.mDataBinding.vTitle.getRight);
        settle(a);
        PlainVideo out = saved();
        assertNotNull(out);
        assertEquals(2000, out.duration);
        assertEquals(Arrays.asList(0L, 500L, 1000L, 1500L), out.times);
    }

    @Test
    public void fontBurnsTheTypedTextInTheChosenColour() throws Exception {
        putVideo("cat.mp4", "c", 3);
        VideoFontActivity a = Album.open(11, false, VideoFontActivity.class);
        a.mDataBinding.editText.setText("Hello");
        tap(a.mDataBinding.imageView);
        tap(a.mDataBinding.recycleView.getChildAt(3)); // #FFE602
        tap(a.mDataBinding.topStyle.tvApply);
        settle(a);
        PlainVideo out = saved();
        assertNotNull(out);
        // The labels are unchanged, so the text is drawn over the existing frames rather than
        // replacing them; one draw entry is recorded.
        assertEquals(Arrays.asList("c0", "c1", "c2"), out.labels);
        assertEquals(1, out.draws.size());
        // A limit of 5 keeps everything after the fourth space in draw[4], so a path that contains
        // spaces stays whole. draw[2] and draw[3] hold the drawn size, which must match the
        // 320x180 video.
        String[] draw = out.draws.get(0).split(" ", 5);
        assertEquals("320 180", draw[2] + " " + draw[3]);
        Bitmap text = com.blankj.utilcode.util.ImageUtils.getBitmap(draw[4]);
        assertEquals(180, text.getHeight()); // the text layer covers the video area of the 200 px high player
        // Scanning stops at the first strongly yellow, opaque pixel: red above 200, green above
        // 180, blue below 60 and alpha above 200. A single such pixel is enough to show that the
        // chosen colour was used.
        boolean yellow = false;
        for (int y = 0; y < text.getHeight() && !yellow; y++)
            for (int x = 0; x < text.getWidth() && !yellow; x++) {
                int c = text.getPixel(x, y);
                yellow = Color.red(c) > 200 && Color.green(c) > 180 && Color.blue(c) < 60 && Color.alpha(c) > 200;
            }
        assertTrue(yellow);
    }

    @Test
    public void backPlayReversesThenSavesAndNeedsTheReverseFirst() throws Exception {
        putVideo("walk.mp4", "w", 3);
        VideoBackPlayActivity a = Album.open(13, false, VideoBackPlayActivity.class);
        tap(a.mDataBinding.titleBar.titleText); // save before reversing
        assertNull(saved());
        // Reversing comes first; the idle lets its main-thread work finish before the second save
        // is tapped.
        tap(a.mDataBinding.upendButton);
        ShadowLooper.idleMainLooper();
        tap(a.mDataBinding.titleBar.titleText);
        settle(a);
        PlainVideo out = saved();
        assertNotNull(out);
        // The saved frames come in reverse order of the three written.
        assertEquals(Arrays.asList("w2", "w1", "w0"), out.labels);
    }

    @Test
    public void backPlayLetsItsLoopingPlayerGoWhenLeft() throws Exception {
        // The screen is started directly with a "path" extra, bypassing the album, so only the
        // player's lifecycle is under test.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VideoBackPlayActivity.class)
                .putExtra("path", putVideo("loop.mp4", "l", 2));
        ActivityController<VideoBackPlayActivity> screen = Robolectric.buildActivity(VideoBackPlayActivity.class, start).setup();
        ShadowLooper.idleMainLooper();
        StandardGSYVideoPlayer player = VideoBackPlayActivity.getVideoPlayer(screen.get());
        assertTrue(player.isInPlayingState());
        // Pausing, stopping and destroying the screen must leave the player no longer playing,
        // even though it was playing after setup.
        screen.pause().stop().destroy();
        assertFalse(player.isInPlayingState());
    }

    @Test
    public void mergerJoinsTheVideosInOrderAndFailsOnAnUnreadableOne() throws Exception {
        String first = putVideo("one.mp4", "a", 2);
        VideoMergerActivity a = Album.open(10, false, VideoMergerActivity.class);
        // An unreadable file is created next to the first video and added to the merge list.
        // Merging must then fail: the screen stays open and nothing is saved.
        String broken = new File(new File(first).getParentFile(), "broken.mp4").getPath();
        java.nio.file.Files.write(new File(broken).toPath(), "not a video".getBytes());
        a.addVideo(broken);
        tap(a.mDataBinding.topStyle.tvApply);
        settle(a);
        assertFalse(a.isFinishing());
        assertNull(saved());
        // The broken entry is removed, so the second merge uses only readable videos.
        VideoMergerActivity.deleteVideoAt(a, 4);

        tap(a.mDataBinding.recycleView.getChildAt(0)); // the add item opens the album for a result
        Intent album = shadowOf(a).getNextStartedActivity();
        assertEquals(14, album.getIntExtra("type", 0)); // the album's "return the path" type
        // Delivers RESULT_OK with the path of a new three-frame video, as the album would when
        // returning a chosen file.
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("path", putVideo("two.mp4", "b", 3)));
        tap(a.mDataBinding.topStyle.tvApply);
        settle(a);
        PlainVideo out = saved();
        assertNotNull(out);
        // The videos are joined in list order. a0 and a1 stay at 0 and 1000, while b0 to b2 shift
        // by the first video's 2000 ms to 2000, 3000 and 4000, for a total of 5000.
        assertEquals(5000, out.duration);
        assertEquals(Arrays.asList("a0", "a1", "b0", "b1", "b2"), out.labels);
        assertEquals(Arrays.asList(0L, 1000L, 2000L, 3000L, 4000L), out.times);
        // The toast is checked only after one more idle, so any main-thread work the save posted
        // has run.
        ShadowLooper.idleMainLooper();
        assertEquals(a.getString(R.string.video_save_success), ShadowToast.getTextOfLatestToast());
    }
}
