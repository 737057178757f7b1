/*
 * Screen recording service driven by RecCommand values (sendCommand starts it with the command in
 * the "cmd" extra). Started with a capture result ("code" -1 and "data") it goes foreground and
 * keeps the projection in RecordState. START_REC mirrors the screen through a virtual display into
 * a MediaRecorder writing an mp4 under /MyVideo (asking for the capture permission first when no
 * projection is held); PAUSE_REC / RESUME_REC / STOP_REC pause, resume and finish the file, and each
 * step is published through RecordState (1 idle, 2 recording, 3 paused). SHOW_FLOAT and HIDE_FLOAT
 * show or hide the floating controls.
 */
package com.valtaza.screenshot;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjectionManager;
import android.os.IBinder;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.screenshot.activity.TransitionActivity;

import stark.common.basic.utils.FileUtil;

/**
 * floatController lives from onCreate to onDestroy. recorder and virtualDisplay exist only between
 * a successful startRecord and releaseRecorder, and are null otherwise.
 */
public class ScreenRecordService extends Service {
    /**
     * The same id names the channel and is given to the notification builder; the two must match.
     */
    private static final String CHANNEL_ID = "screen_record";
    public FloatController floatController;
    public MediaRecorder recorder;
    public VirtualDisplay virtualDisplay;
    public String videoPath;

    /**
     * The command travels as its enum name and comes back through RecCommand.valueOf in
     * onStartCommand. startService creates the service if needed, so onCreate has built
     * floatController before the first command is handled.
     */
    public static void sendCommand(Class<? extends ScreenRecordService> recordCls, RecCommand cmd) {
        Context context = Utils.getApp();
        Intent intent = new Intent(context, recordCls);
        intent.putExtra("cmd", cmd.name());
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        floatController = new FloatController(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            int code = intent.getIntExtra("code", 0);
            Intent data = intent.getParcelableExtra("data");
            // The projection is stored before the command is handled, so a START_REC carried by
            // the same intent already finds it.
            if (code == Activity.RESULT_OK && data != null) {
                goForeground();
                MediaProjectionManager mpm = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
                RecordState.getInstance().projection = mpm.getMediaProjection(code, data);
            }
            String cmd = intent.getStringExtra("cmd");
            if (cmd != null) handle(RecCommand.valueOf(cmd));
        }
        return START_NOT_STICKY;
    }

    private void goForeground() {
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.common_app_name),
                NotificationManager.IMPORTANCE_LOW));
        // If the app's icon id is not positive, the library's screenshot icon is used instead.
        int icon = AppUtils.getAppIconId() > 0 ? AppUtils.getAppIconId() : R.drawable.sst_ic_screenshot;
        Notification notification = new Notification.Builder(this, CHANNEL_ID).setSmallIcon(icon)
                .setContentText(getString(R.string.common_app_name)).build();
        startForeground(101, notification);
    }

    private void handle(RecCommand cmd) {
        RecordState rs = RecordState.getInstance();
        switch (cmd) {
            case SHOW_FLOAT:
                floatController.show();
                break;
            case HIDE_FLOAT:
                floatController.hide();
                break;
            case START_REC:
                // Each case acts only from its legal state: START_REC from 1, PAUSE_REC from 2,
                // RESUME_REC from 3, and STOP_REC from 2 or 3. Any other command is ignored
                // without effect.
                if (rs.state != 1) break;
                if (rs.projection == null) {
                    // Without a projection, recording does not start here and the state stays 1;
                    // the capture prompt's outcome goes to a ScreenRecCallback holding this
                    // service with kind 0.
                    TransitionActivity.start(Utils.getApp(), new ScreenRecCallback(this, 0));
                } else if (startRecord()) {
                    rs.elapsed = 0;
                    rs.startTime = System.currentTimeMillis();
                    rs.setState(2);
                } else {
                    ToastUtils.showShort(R.string.common_failed);
                }
                break;
            case PAUSE_REC:
                if (rs.state != 2) break;
                recorder.pause();
                // elapsed sums the finished runs. For example, a start at 10 000 ms and a pause at
                // 25 000 give 15 000; a resume at 40 000 and a pause at 45 000 then give 20 000.
                rs.elapsed += System.currentTimeMillis() - rs.startTime;
                rs.setState(3);
                break;
            case RESUME_REC:
                if (rs.state != 3) break;
                recorder.resume();
                rs.startTime = System.currentTimeMillis();
                rs.setState(2);
                break;
            case STOP_REC:
                if (rs.state == 1) break;
                // Stopping works from both the recording and the paused state; the recorder is
                // released either way.
                stopRecord();
                rs.elapsed = 0;
                rs.setState(1);
                break;
        }
    }

    /** Size of the video: the short side from the resolution setting, the other side from the screen. */
    private int[] videoSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int shortSide = SettingManager.getResolutionMode().size;
        // The long side keeps the screen's aspect ratio, and Math.max(1, …) avoids a division by
        // zero. For example, a short side of 720 on a 1080 × 2340 screen gives 720 × 2340 / 1080 =
        // 1560.
        int longSide = shortSide * Math.max(dm.widthPixels, dm.heightPixels) / Math.max(1, Math.min(dm.widthPixels, dm.heightPixels));
        // An odd length is lowered to the even number below, for example 1561 becomes 1560.
        longSide -= longSide % 2;
        // In landscape the long side becomes the width.
        return SettingManager.getIsLandscape() ? new int[]{longSide, shortSide} : new int[]{shortSide, longSide};
    }

    private boolean startRecord() {
        int[] size = videoSize();
        videoPath = FileUtil.generateFilePath("/MyVideo", ".mp4");
        recorder = new MediaRecorder();
        // MediaRecorder needs this order: sources, then output format, then file, size and
        // encoders, then prepare. Its surface is usable only after prepare, which is why the
        // virtual display is created afterwards.
        try {
            boolean withAudio = !SettingManager.getRecMute();
            // The audio source and the AAC encoder are both set only when sound is not muted, so
            // the two stay consistent.
            if (withAudio) recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setOutputFile(videoPath);
            recorder.setVideoSize(size[0], size[1]);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            if (withAudio) recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // The bitrate is the stored bitrate times the quality factor, for example 4 000 000 ×
            // 0.5 (SD) = 2 000 000.
            recorder.setVideoEncodingBitRate((int) (SettingManager.getBitrate() * SettingManager.getPqMode().factor));
            recorder.setVideoFrameRate(SettingManager.getFrameRate());
            recorder.prepare();
            virtualDisplay = RecordState.getInstance().projection.createVirtualDisplay("screen-record",
                    size[0], size[1], getResources().getDisplayMetrics().densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
            recorder.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            return false;
        }
    }

    private void stopRecord() {
        try {
            // stop can throw, for example when nothing was recorded; the exception is caught so
            // the release below still runs.
            recorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        releaseRecorder();
    }

    private void releaseRecorder() {
        // The display that draws into the recorder's surface is released first. Both fields are
        // then nulled, so a repeated call does nothing.
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An active or paused recording is finished through the normal STOP_REC path, so the file
        // is closed and the state returns to 1 before the floating windows are removed.
        if (RecordState.getInstance().state != 1) handle(RecCommand.STOP_REC);
        floatController.hide();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service only works when started; binding returns no interface.
        return null;
    }
}
