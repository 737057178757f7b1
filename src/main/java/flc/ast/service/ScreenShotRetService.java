/*
 * Foreground service that captures the screen through a MediaProjection into an ImageReader, crops
 * each captured frame and passes it with the accumulated bitmap to SewUtils.sew, keeping the result,
 * then writes that bitmap to a PNG when capture finishes. onStartCommand turns the projection
 * result into a MediaProjection and shows the floating controls; toggleCapture then either starts
 * capture by creating the virtual display and messaging the work-thread handler, or stops it and
 * queues a delayed save message. The float UI is a FloatPanel or an ImageView with a gesture touch
 * listener, chosen once from the configured UiStyle.
 */
package flc.ast.service;

import app.screenshot.internal.GestureTouchListener;
import app.screenshot.internal.ControllerCallback;
import app.screenshot.internal.ResultRunnable;
import app.screenshot.internal.ActionReceiver;
import app.screenshot.internal.MessageHandler;
import app.screenshot.internal.DragGestureListener;

import views.BaseViewFactory;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.screenshot.ScreenShotEntry;
import com.valtaza.screenshot.util.SewUtils;

import app.dispatch.CallbackDispatcher;

import floatview.FloatController;
import floatview.FloatPanel;

import flc.ast.R;

import java.nio.ByteBuffer;

import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.WorkPathUtil;

public class ScreenShotRetService extends Service {
    /**
     * Prefixed with the class name; the receiver registered in onCreate listens for this action
     * and tapping the foreground notification broadcasts it.
     */
    public static final String ACTION_STOP_SELF = ScreenShotRetService.class.getName() + ".ACTION_STOP_SELF";
    public static final String TAG = "ScreenShotRetService";
    public WindowManager windowManager;
    public ImageReader imageReader;
    public ImageView floatIcon;
    public WindowManager.LayoutParams layoutParams;
    public VirtualDisplay virtualDisplay;
    public MediaProjection mediaProjection;
    public int screenWidth;
    public int screenHeight;
    public int screenDensity;

    public ScreenShotEntry.UiStyle uiStyle;
    public int edgeMargin;
    public int iconSize;
    public ActionReceiver stopReceiver;
    public FloatController floatController;
    public FloatPanel floatPanel;

    /**
     * Accumulated capture result; null before the first frame of a capture and again once it has
     * been saved and recycled.
     */
    public Bitmap stitchedBitmap = null;
    public MessageHandler handler;
    public HandlerThread workThread;
    public final Handler mainHandler = new Handler();
    public boolean capturing = false;
    public boolean frameReady = true;
    public boolean stopped = false;
    public ScreenShotEntry.CustomConfig config;

    /**
     * Works as a start/stop switch keyed on capturing. Starting creates the virtual display only
     * once and only when a projection exists, switches the float UI to its stop state and sends
     * message 1 to the work handler; stopping resets the UI through stopCapture and queues message
     * 2 with saveFile true after 50 ms.
     */
    public static void toggleCapture(ScreenShotRetService service) {
        if (!service.capturing) {
            if (service.virtualDisplay == null && service.mediaProjection != null) {
                service.virtualDisplay = service.mediaProjection.createVirtualDisplay("screen-mirror", service.screenWidth, service.screenHeight, service.screenDensity, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, service.imageReader.getSurface(), null, null);
            }
            service.capturing = true;
            service.stopped = false;
            if (service.uiStyle == ScreenShotEntry.UiStyle.STYLE_1) {
                service.floatPanel.setCapturing(true);
            } else {
                service.floatIcon.setImageResource(service.config.getStopIcon());
            }
            service.handler.sendEmptyMessage(1);
            service.frameReady = true;
            return;
        }
        service.stopCapture();
        service.sendDelayedMessage(50L, true);
    }

    /**
     * Turns one Image into a bitmap and adds it to stitchedBitmap; when finish is true it also
     * writes the accumulated bitmap to a new PNG path and posts a ResultRunnable with that path on
     * the main handler. A null image with finish true only saves what was already collected.
     */
    public static void handleImage(ScreenShotRetService service, Image image, boolean finish) {
        String filePath = null;
        if (image != null) {
            int width = image.getWidth();
            int height = image.getHeight();
            Image.Plane[] planes = image.getPlanes();
            ByteBuffer buffer = planes[0].getBuffer();
            int pixelStride = planes[0].getPixelStride();
            // Row padding is included in the width so the buffer copies in one go
            Bitmap frame = Bitmap.createBitmap(width + ((planes[0].getRowStride() - (pixelStride * width)) / pixelStride), height, Bitmap.Config.ARGB_8888);
            // For example, width 1080, pixelStride 4 and rowStride 4352 give (4352 - 4320) / 4 = 8
            // extra pixels, so the bitmap is 1088 wide before this copy.
            frame.copyPixelsFromBuffer(buffer);
            // Intermediate frame: the cropped frame becomes the accumulated bitmap when none
            // exists, otherwise it goes with the accumulated bitmap to SewUtils.sew and the result
            // replaces the field.
            if (!finish) {
                Bitmap cropped = BaseViewFactory.cropBitmap(service.getApplicationContext(), frame, service.edgeMargin);
                Bitmap current = service.stitchedBitmap;
                if (current == null) {
                    service.stitchedBitmap = cropped;
                } else if (current != cropped) {
                    service.stitchedBitmap = SewUtils.sew(current, cropped);
                }
            } else {
                service.stitchedBitmap = SewUtils.sew(service.stitchedBitmap, BaseViewFactory.cropBitmap(service.getApplicationContext(), frame, service.edgeMargin));
            }
            // Closing the image hands its buffer back to the reader, which was created to hold a
            // single image at a time.
            image.close();
        }
        // The result is posted whenever finish is true, even if saving fails; filePath is null
        // when nothing was accumulated or written.
        if (finish) {
            Bitmap current2 = service.stitchedBitmap;
            if (current2 != null) {
                try {
                    filePath = WorkPathUtil.generatePngFilePath();
                    // A file that could not be written is reported as no result.
                    if (!ImageUtils.save(current2, filePath, Bitmap.CompressFormat.PNG)) filePath = null;
                    // Recycling and clearing the field lets the next capture start a fresh
                    // accumulation; if saving throws, the field is cleared in the catch.
                    service.stitchedBitmap.recycle();
                    service.stitchedBitmap = null;
                } catch (Exception e) {
                    e.printStackTrace();
                    filePath = null;
                    service.stitchedBitmap = null;
                }
            }
            service.mainHandler.post(new ResultRunnable(0, service, filePath));
        }
    }

    /**
     * The null check means repeated calls register a single receiver; unregisterReceiver clears
     * the field so registration can happen again.
     */
    private void registerReceiver() {
        if (stopReceiver == null) {
            stopReceiver = new ActionReceiver(this, 0);
            IntentFilter filter = new IntentFilter(ACTION_STOP_SELF);
            BroadcastReceiverUtil.registerReceiver(this, stopReceiver, filter);
        }
    }

    private void unregisterReceiver() {
        if (stopReceiver != null) {
            BroadcastReceiverUtil.unregisterReceiver(this, stopReceiver);
            stopReceiver = null;
        }
    }

    /**
     * The icon is added only while it has no parent, because adding a view that WindowManager
     * already holds fails.
     */
    public final void showFloat() {
        if (uiStyle == ScreenShotEntry.UiStyle.STYLE_1) {
            floatPanel.show();
        } else if (floatIcon != null && floatIcon.getParent() == null) {
            windowManager.addView(floatIcon, layoutParams);
        }
    }

    public final void hideFloat() {
        if (uiStyle == ScreenShotEntry.UiStyle.STYLE_1) {
            floatPanel.hide();
        } else if (floatIcon != null && floatIcon.getParent() != null) {
            windowManager.removeView(floatIcon);
        }
    }

    /**
     * Returns the float UI to its start state, hides it, marks the controller's capture as
     * finished and sets stopped; capturing itself is left unchanged here.
     */
    public final void stopCapture() {
        if (uiStyle == ScreenShotEntry.UiStyle.STYLE_1) {
            floatPanel.setCapturing(false);
        } else {
            floatIcon.setImageResource(config.getStartIcon());
        }
        hideFloat();
        floatController.setCaptureFinished(true);
        stopped = true;
    }

    /**
     * Message 2 carries saveFile boxed in obj; toggleCapture sends it with a 50 ms delay and
     * saveFile true.
     */
    public final void sendDelayedMessage(long delay, boolean saveFile) {
        Message message = new Message();
        message.what = 2;
        message.obj = saveFile;
        handler.sendMessageDelayed(message, delay);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ScreenShotEntry.CustomConfig sConfig = ScreenShotEntry.sConfig;
        if (sConfig == null) {
            sConfig = ScreenShotEntry.sDefConfig;
        }
        config = sConfig;
        uiStyle = sConfig.getUiStyle();
        edgeMargin = getResources().getDimensionPixelSize(R.dimen.ss_float_edge_margin);
        iconSize = getResources().getDimensionPixelSize(R.dimen.ss_float_icon_size);
        // Image work runs on its own HandlerThread, and the handler is built on that thread's
        // looper, so the thread must be started before the handler is created.
        if (workThread == null) {
            workThread = new HandlerThread("img_work");
            workThread.start();
        }
        if (handler == null) {
            handler = new MessageHandler(this, workThread.getLooper(), 0);
        }
        if (floatController == null) {
            floatController = new FloatController(getApplicationContext());
            floatController.listener = new ControllerCallback(this, 0);
        }
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenDensity = metrics.densityDpi;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // The UI style is fixed for the service's lifetime: STYLE_1 builds a FloatPanel, any other
        // style builds the ImageView and its window parameters.
        if (uiStyle == ScreenShotEntry.UiStyle.STYLE_1) {
            floatPanel = new FloatPanel();
            floatPanel.listener = new CallbackDispatcher(this, 4);
        } else {
            GestureDetector gestureDetector = new GestureDetector(getApplicationContext(), new DragGestureListener(this, 0));
            layoutParams = new WindowManager.LayoutParams();
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            layoutParams.format = PixelFormat.RGBA_8888;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            layoutParams.width = iconSize;
            layoutParams.height = iconSize;
            layoutParams.x = screenWidth;
            // With screenHeight 2340, edgeMargin 16 and iconSize 48 this gives 2340 - (64 / 2) =
            // 2308.
            layoutParams.y = screenHeight - ((edgeMargin + iconSize) / 2);
            floatIcon = new ImageView(getApplicationContext());
            floatIcon.setImageResource(config.getStartIcon());
            floatIcon.setOnTouchListener(new GestureTouchListener(gestureDetector, 0));
        }
        if (imageReader == null) {
            // Sized to the full screen metrics read above; the last argument limits it to one
            // buffered image.
            imageReader = ImageReader.newInstance(screenWidth, screenHeight, PixelFormat.RGBA_8888, 1);
        }
        registerReceiver();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        hideFloat();
        if (floatController != null) {
            if (floatController.attached) {
                floatController.windowManager.removeView(floatController.view);
                floatController.attached = false;
            }
            floatController = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        unregisterReceiver();
        if (workThread != null) {
            workThread.quit();
            workThread = null;
        }
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        ScreenShotEntry.sRetCallback = null;
        Intent intent = new Intent("data");
        intent.putExtra("type", true);
        sendBroadcast(intent);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            int code = intent.getIntExtra("code", 0);
            Intent data = intent.getParcelableExtra("data");
            if (code == Activity.RESULT_OK && data != null) {
                Notification.Builder builder = new Notification.Builder(getApplicationContext());
                Intent stopIntent = new Intent(ACTION_STOP_SELF);
                PendingIntent contentIntent;
                // From Android 12 a PendingIntent must declare its mutability, hence
                // FLAG_IMMUTABLE there; FLAG_ONE_SHOT lets the stop broadcast fire once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    contentIntent = PendingIntent.getBroadcast(this, 0, stopIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    contentIntent = PendingIntent.getBroadcast(this, 0, stopIntent, PendingIntent.FLAG_ONE_SHOT);
                }
                // Falls back to the round launcher icon when AppUtils.getAppIconId() gives no positive resource
                // id.
                int iconRes = AppUtils.getAppIconId();
                if (iconRes <= 0) {
                    iconRes = R.mipmap.ic_launcher_round;
                }
                builder.setContentIntent(contentIntent).setLargeIcon(BitmapFactory.decodeResource(getResources(), iconRes)).setSmallIcon(iconRes).setContentText(getString(R.string.stop_screenshot)).setWhen(System.currentTimeMillis()).setAutoCancel(true);
                // From Android 8 a notification needs a registered channel, so one named from
                // app_name is created before the builder is finished.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    NotificationChannel channel = com.kwad.sdk.f.a.b.d(getString(R.string.app_name));
                    notificationManager.createNotificationChannel(channel);
                    com.kwad.sdk.f.a.b.z(builder);
                }
                Notification notification = builder.build();
                notification.defaults = Notification.DEFAULT_SOUND;
                // The service goes foreground before calling getMediaProjection, which recent
                // Android versions require for projection use in a service.
                startForeground(100, notification);
                mediaProjection = ((MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE)).getMediaProjection(code, data);
                if (mediaProjection != null) {
                    // The attached flag keeps the controller view from being added twice and tells
                    // onDestroy whether it must be removed.
                    if (!floatController.attached) {
                        floatController.windowManager.addView(floatController.view, floatController.layoutParams);
                        floatController.attached = true;
                    }
                    showFloat();
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
