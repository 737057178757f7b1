/*
 * Screenshot, long screenshot and screen recording, run through the app's own code with the device
 * screen played by flc.ast.device.ScreenDevice. Permissions are granted as a user would (overlay
 * setting, microphone, capture prompt answered with OK).
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.MessengerUtils$ServerService;
import com.blankj.utilcode.util.MessengerUtils;
import com.blankj.utilcode.util.PathUtils;
import com.valtaza.screenshot.FloatController;
import com.valtaza.screenshot.RecordState;
import com.valtaza.screenshot.ScreenRecordService;
import com.valtaza.screenshot.ScreenShotEntry;
import com.valtaza.screenshot.ScreenShotService;
import com.valtaza.screenshot.activity.DefShowRetActivity;
import com.valtaza.screenshot.activity.TransitionActivity;
import com.valtaza.screenshot.RecCommand;

import VideoHandle.PlainVideo;

import app.screenshot.internal.MessageHandler;
import flc.ast.device.ScreenDevice;
import flc.ast.fragment.HomeFragment;
import flc.ast.service.ScreenShotRetService;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

/**
 * The three ScreenDevice shadows apply to every test in this class. Native graphics makes the
 * saved PNGs decode with their real sizes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ScreenDevice.ShadowProjectionManager.class, ScreenDevice.ShadowProjection.class,
        ScreenDevice.ShadowRecorder.class})
public class ScreenshotTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    }

    /** The user answers the capture prompt TransitionActivity opened with OK. */
    private void grantCapture() {
        // Takes the next started activity, which must be TransitionActivity. Building it lets it
        // make its own startActivityForResult call, whose intent then gets RESULT_OK with an empty
        // Intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TransitionActivity.class.getName(), started.getComponent().getClassName());
        ShadowActivity prompt = shadowOf(Robolectric.buildActivity(TransitionActivity.class, started).setup().get());
        prompt.receiveResult(prompt.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
    }

    private static Bitmap decode(String path) throws Exception {
        // Reads the whole file and decodes the bytes. Bytes that are not an image give null.
        byte[] png = Files.readAllBytes(new File(path).toPath());
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Checks once before sleeping, so a condition that already holds costs no wait. Otherwise
        // each of up to 200 rounds sleeps 25 ms and moves the main looper clock 25 ms.
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 200 && !ok; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            ok = done.getAsBoolean();
        }
        assertTrue(ok);
    }

    private ScreenShotService startScreenShotService() {
        grantCapture();
        // The service start is recorded only once the prompt is answered, which is why
        // grantCapture runs first.
        Intent it = shadowOf(app).getNextStartedService();
        return Robolectric.buildService(ScreenShotService.class, it).create().startCommand(0, 1).get();
    }

    /** Taps the float window's capture button twice: start, then finish. */
    private static void captureTwice(ScreenShotService service) throws InterruptedException {
        // The float window must be shown before its button can be tapped.
        assertTrue(service.floatWindow.isShown());
        service.floatWindow.captureButton.performClick();
        // The second tap must wait until the first frame exists, or it would arrive before capture
        // had begun.
        waitFor(() -> service.screenshot != null);
        service.floatWindow.captureButton.performClick();
    }

    @Test
    public void screenshotIsSavedAndShown() throws Exception {
        ScreenShotEntry.start();
        ScreenShotService service = startScreenShotService();
        captureTwice(service);
        Intent[] shown = new Intent[1];
        // Each getNextStartedActivity call takes one intent off the queue, so other starts are
        // skipped until DefShowRetActivity appears. The array keeps the match for use outside the
        // lambda.
        waitFor(() -> (shown[0] = shadowOf(app).getNextStartedActivity()) != null
                && DefShowRetActivity.class.getName().equals(shown[0].getComponent().getClassName()));
        DefShowRetActivity result = Robolectric.buildActivity(DefShowRetActivity.class, shown[0]).setup().get();
        // A positive intrinsic height means a picture was decoded into ivRet.
        assertTrue(((ImageView) result.findViewById(R.id.ivRet)).getDrawable().getIntrinsicHeight() > 0);
    }

    @Test
    public void longScreenshotHasTheSummedHeight() throws Exception {
        String[] saved = new String[1];
        // The callback stores the saved path, and a null path would leave the array empty.
        ScreenShotEntry.start(null, path -> saved[0] = path);
        ScreenShotService service = startScreenShotService();
        captureTwice(service);
        waitFor(() -> saved[0] != null);
        Bitmap picture = decode(saved[0]);
        // Each captured frame is the screen height less iconMargin, and two are stacked. A 1000 px
        // screen with a 50 px margin gives 950 px per frame and a 1900 px picture.
        int frameHeight = service.screenHeight - service.iconMargin;
        assertEquals(service.screenWidth, picture.getWidth());
        assertEquals(2 * frameHeight, picture.getHeight());
        assertTrue(ScreenDevice.framesDrawn.get() >= 2);
    }

    /** Starts the app's own screenshot service and taps its capture button twice: start, then finish. */
    private ScreenShotRetService captureTwiceInAppService() throws InterruptedException {
        // The start intent carries the capture result directly as "code" and "data", so no prompt
        // is involved here.
        Intent start = new Intent(app, ScreenShotRetService.class).putExtra("code", Activity.RESULT_OK)
                .putExtra("data", new Intent());
        ScreenShotRetService service = Robolectric.buildService(ScreenShotRetService.class, start).create()
                .startCommand(0, 1).get();
        service.floatPanel.captureButton.performClick();
        // Waits for the first frame before the second tap finishes the capture.
        waitFor(() -> service.stitchedBitmap != null);
        service.floatPanel.captureButton.performClick();
        return service;
    }

    @Test
    public void appScreenshotServiceSavesAPicture() throws Exception {
        ScreenShotRetService service = captureTwiceInAppService();
        File workDir = new File(PathUtils.getFilesPathExternalFirst(), "work");
        // Done when the stitched bitmap has been cleared and the work folder holds exactly one
        // file.
        waitFor(() -> service.stitchedBitmap == null && workDir.list() != null && workDir.list().length == 1);
        assertEquals(2 * (service.screenHeight - service.edgeMargin),
                decode(workDir.listFiles()[0].getPath()).getHeight());
    }

    @Test
    public void aPictureThatCannotBeWrittenGivesNoPath() throws Exception {
        File workDir = new File(PathUtils.getFilesPathExternalFirst(), "work");
        workDir.getParentFile().mkdirs();
        // With a file where the folder should be, the picture cannot be written under it.
        Files.write(workDir.toPath(), new byte[0]); // a file stands where the pictures' folder goes
        String[] saved = new String[1];
        ScreenShotEntry.start(null, path -> saved[0] = path);
        ScreenShotService service = startScreenShotService();
        captureTwice(service);
        waitFor(() -> !service.recording); // the result came back
        assertNull(saved[0]);

        ScreenShotRetService appService = captureTwiceInAppService();
        // Waits until the app's own service stops capturing, then checks that saved is still
        // empty.
        waitFor(() -> !appService.capturing);
        assertNull(saved[0]);
    }

    @Test
    public void messengerSendReachesTheSubscriberOfItsKey() {
        Bundle[] got = new Bundle[1];
        MessengerUtils.subscribers.put("shot", data -> got[0] = data);
        Bundle data = new Bundle();
        data.putString("MESSENGER_UTILS", "shot");
        // A message with what set to 2, whose bundle names the subscriber key "shot", is handed
        // straight to the handler without any binding.
        Message send = Message.obtain(null, 2);
        send.setData(data);
        new MessageHandler(new MessengerUtils$ServerService()).handleMessage(send);
        // subscribers is static, so the entry is removed before asserting, and a failure cannot
        // leave it behind for later tests.
        MessengerUtils.subscribers.remove("shot");
        assertEquals("shot", got[0].getString("MESSENGER_UTILS"));
    }

    private static void tap(View v) {
        // Sends real down and up touch events at (5, 5), 20 ms apart, so the float view's touch
        // handling sees a tap, which performClick would bypass.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Hands every command sent to the record service to it. */
    private void deliver(Service service) {
        Intent it;
        while ((it = shadowOf(app).getNextStartedService()) != null) service.onStartCommand(it, 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recordStartPauseResumeStopGivesAFile() throws Exception {
        List<Integer> states = new ArrayList<>();
        // Every state change is appended, so the order can be checked at the end.
        RecordState.getInstance().addListener(states::add);
        ScreenShotEntry.screenRecExcCmd(ScreenRecordService.class, RecCommand.SHOW_FLOAT);
        // The SHOW_FLOAT command is read from the started-service queue and used to build the
        // service.
        ScreenRecordService service = Robolectric.buildService(ScreenRecordService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        deliver(service);
        FloatController controls = service.floatController;
        assertTrue(controls.isShown());

        // Tapping the float view opens the panel whose record and pause views the test clicks.
        tap(controls.getFloatView());
        assertTrue(controls.isPanelVisible());
        controls.recordView.performClick();           // start: the capture prompt comes first
        deliver(service);
        grantCapture();
        deliver(service);
        // Gives 600 ms of main-looper time for the start to complete, before the state must read
        // 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        deliver(service);
        assertEquals(2, RecordState.getInstance().state);
        Thread.sleep(1100);                           // record a second

        tap(controls.getFloatView());
        controls.pauseView.performClick();            // pause
        deliver(service);
        tap(controls.getFloatView());
        controls.pauseView.performClick();            // resume
        deliver(service);
        tap(controls.getFloatView());
        controls.recordView.performClick();           // stop
        deliver(service);

        // The states must arrive in this order: 2 on start, 3 on pause, 2 on resume and 1 on stop.
        assertEquals(List.of(2, 3, 2, 1), states);
        long length = PlainVideo.read(service.videoPath).duration; // the plain video the video stand-ins read
        // The recording must last at least the 1100 ms the test slept.
        assertTrue(length >= 1100);

        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        HomeFragment home = (HomeFragment) Robolectric.buildActivity(HomeActivity.class).setup().get().fragments[0];
        home.mDataBinding.rvList.getChildAt(1).performClick(); // the recordings
        waitFor(() -> HomeFragment.getFolderAdapter(home).getItemCount() == 1);
        TextView listed = home.mDataBinding.folderListView.getChildAt(0).findViewById(R.id.tvDuration);
        // Formats as minutes "00" and whole seconds, so 1234 ms is listed as "00:01". This only
        // holds for recordings under a minute.
        assertEquals(String.format("00:%02d", length / 1000), listed.getText().toString());
    }
}
