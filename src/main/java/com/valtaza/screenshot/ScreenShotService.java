/*
 * Foreground service that captures the screen and stitches frames into one tall screenshot. It is
 * started with a screen-capture result, turns that into a MediaProjection, and shows a floating
 * control whose taps call startCapture. The first startCapture mirrors the screen into a one-image
 * ImageReader through a VirtualDisplay and signals workHandler on the img_work thread. The next
 * call stops, hides the control and schedules a message on workHandler after 50 ms. saveImage sews
 * each frame onto the running screenshot; on stop it writes a PNG and posts the path to the main
 * thread. onDestroy releases everything and clears the entry's result callback.
 */
package com.valtaza.screenshot;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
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

import app.screenshot.internal.ActionReceiver;
import app.screenshot.internal.DragGestureListener;
import callbacks.FloatHelperListener;
import callbacks.IconTouchListener;
import app.screenshot.internal.MessageHandler;
import callbacks.ScreenshotResultRunnable;
import imaging.BitmapHelper;
import overlay.FloatHelper;
import overlay.FloatWindow;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.screenshot.util.SewUtils;

import java.nio.ByteBuffer;

import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.WorkPathUtil;

public class ScreenShotService extends Service {

    /**
     * Obtained in onStartCommand; the virtual display, and with it every frame, can only be
     * created while this is non-null.
     */
    public MediaProjection mediaProjection;
    public VirtualDisplay virtualDisplay;
    public ImageReader imageReader;
    public FloatWindow floatWindow;
    public ImageView floatView;
    /**
     * Read from the default display in onCreate. The ImageReader and the virtual display use the
     * same size, so frames match the screen.
     */
    public int screenWidth, screenHeight, screenDensity;
    /**
     * The accumulated result; null before the first frame and again after each save.
     */
    public Bitmap screenshot = null;
    /**
     * Set by the first startCapture; it decides which branch the next call takes.
     */
    public boolean recording = false;
    public boolean ready = true;
    /**
     * Cleared by startCapture and set by stopCapture.
     */
    public boolean stopped = false;
    public int iconSize, iconMargin;
    public ScreenShotEntry.CustomConfig config;
    public ScreenShotEntry.UiStyle uiStyle;

    /**
     * Broadcast fired by the notification's content intent and received by stopReceiver.
     */
    public static final String ACTION_STOP_SELF = ScreenShotService.class.getName() + ".ACTION_STOP_SELF";
    public ActionReceiver stopReceiver;
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public FloatHelper floatHelper;

    public HandlerThread workThread;
    public MessageHandler workHandler;
    /**
     * Created when the service is instantiated, so it posts to that thread; saveImage uses it to
     * leave the work thread.
     */
    public final Handler mainHandler = new Handler();

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service, because Service's default
        // onStartCommand result is START_STICKY. Such a start does nothing here.
        if (intent != null) {
            int resultCode = intent.getIntExtra("code", 0);
            Intent resultData = intent.getParcelableExtra("data");
            // Any code other than RESULT_OK, or missing data, leaves the service without a
            // projection or notification.
            if (resultCode == Activity.RESULT_OK && resultData != null) {
                Notification.Builder builder = new Notification.Builder(getApplicationContext());
                Intent stopIntent = new Intent(ACTION_STOP_SELF);

                int flag = PendingIntent.FLAG_ONE_SHOT;
                // From Android 12 a PendingIntent must declare its mutability.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flag |= PendingIntent.FLAG_IMMUTABLE;
                }
                PendingIntent pi = PendingIntent.getBroadcast(this, 0, stopIntent, flag);
                int icon = AppUtils.getAppIconId();
                // Falls back to the library icon when AppUtils.getAppIconId() gives no positive resource id.
                if (icon <= 0) {
                    icon = R.drawable.sst_ic_screenshot;
                }
                builder.setContentIntent(pi)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), icon))
                    .setSmallIcon(icon)
                    .setContentText(getString(R.string.common_stop_capture))
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true);

                // From Android 8 a notification must belong to a channel, created here with the
                // app name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager notificationManager = (NotificationManager)
                        getSystemService(Context.NOTIFICATION_SERVICE);
                    String channelName = getString(R.string.common_app_name);
                    notificationManager.createNotificationChannel(com.kwad.sdk.f.a.b.d
                        (channelName));
                    com.kwad.sdk.f.a.b.z(builder);
                }
                Notification notification = builder.build();
                notification.defaults = Notification.DEFAULT_SOUND;
                // The service enters the foreground before asking for the projection, as recent
                // Android versions require for media projection.
                startForeground(100, notification);

                MediaProjectionManager mpm = (MediaProjectionManager)
                    getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                this.mediaProjection = mpm.getMediaProjection(resultCode, resultData);

                if (this.mediaProjection != null) {
                    FloatHelper helper = this.floatHelper;
                    // The added flag keeps the helper view from being added to the window manager
                    // twice, which would throw.
                    if (!helper.added) {
                        helper.windowManager.addView(helper.view, helper.params);
                        helper.added = true;
                    }
                    showFloat();
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Uses the config last passed to ScreenShotEntry.start, or the shared defaults if start
        // never set one.
        config = ScreenShotEntry.sConfig != null ? ScreenShotEntry.sConfig :
            ScreenShotEntry.sDefConfig;
        uiStyle = config.getUiStyle();
        iconMargin = getResources().getDimensionPixelSize(R.dimen.sst_icon_margin);
        iconSize = getResources().getDimensionPixelSize(R.dimen.sst_icon_size);
        if (workThread == null) {
            workThread = new HandlerThread("img_work");
            workThread.start();
        }
        if (workHandler == null) {
            // Messages 1 and 2, from startCapture and sendDelayedMessage, run on the img_work
            // thread through this handler.
            workHandler = new MessageHandler(this, workThread.getLooper(), 3);
        }
        if (floatHelper == null) {
            floatHelper = new FloatHelper(getApplicationContext());
            floatHelper.listener = new FloatHelperListener(this, 18);
        }
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        screenDensity = dm.densityDpi;
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // STYLE_1 delegates the control to FloatWindow, whose kind 3 ScreenRecCallback calls back
        // into startCapture and stopSelf. Any other style builds a draggable ImageView here.
        if (uiStyle == ScreenShotEntry.UiStyle.STYLE_1) {
            floatWindow = new FloatWindow();
            floatWindow.listener = new ScreenRecCallback(this, 3);
        } else {
            GestureDetector detector = new GestureDetector(getApplicationContext(), new DragGestureListener(this, 1));
            layoutParams = new WindowManager.LayoutParams();
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            layoutParams.format = PixelFormat.RGBA_8888;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            layoutParams.width = iconSize;
            layoutParams.height = iconSize;
            layoutParams.x = screenWidth;
            // Starts at the right edge, raised by half of margin plus size. With a 2400 px high
            // screen, a 16 px margin and a 48 px icon, y = 2400 - 64 / 2 = 2368.
            layoutParams.y = screenHeight - (iconMargin + iconSize) / 2;
            floatView = new ImageView(getApplicationContext());
            floatView.setImageResource(config.getStartIcon());
            floatView.setOnTouchListener(new IconTouchListener(detector, 2));
        }
        if (imageReader == null) {
            // Holds a single image, so each acquired frame must be closed before the next one can
            // be taken.
            imageReader = ImageReader.newInstance(screenWidth, screenHeight, PixelFormat.RGBA_8888, 1);
        }
        registerReceiver();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        hideFloat();
        if (floatHelper != null) {
            if (floatHelper.added) {
                floatHelper.windowManager.removeView(floatHelper.view);
                floatHelper.added = false;
            }
            floatHelper = null;
        }
        // The projection and virtual display are stopped before the work thread quits and the
        // reader closes.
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
        if (workHandler != null) {
            workHandler.removeCallbacks(null);
            workHandler = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        // Cleared so a later start does not reach an old callback.
        ScreenShotEntry.sRetCallback = null;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    private void registerReceiver() {
        // The null check keeps the receiver from being registered twice; unregisterReceiver sets
        // it back to null.
        if (stopReceiver == null) {
            stopReceiver = new ActionReceiver(this, 4);
            BroadcastReceiverUtil.registerReceiver(this, stopReceiver, new IntentFilter(ACTION_STOP_SELF));
        }
    }

    private void unregisterReceiver() {
        if (stopReceiver != null) {
            unregisterReceiver(stopReceiver);
            stopReceiver = null;
        }
    }

    // Starts capturing frames, or stops and schedules saving when already capturing
    public static void startCapture(ScreenShotService service) {
        if (!service.recording) {
            // The display is created once and reused by later captures. Without a projection none
            // is made, so no frames arrive.
            if (service.virtualDisplay == null && service.mediaProjection != null) {
                service.virtualDisplay = service.mediaProjection.createVirtualDisplay("screen-mirror",
                    service.screenWidth, service.screenHeight, service.screenDensity,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    service.imageReader.getSurface(), null, null);
            }
            service.recording = true;
            service.stopped = false;
            if (service.uiStyle == ScreenShotEntry.UiStyle.STYLE_1) {
                service.floatWindow.setRecording(true);
            } else {
                service.floatView.setImageResource(service.config.getStopIcon());
            }
            service.workHandler.sendEmptyMessage(1);
            service.ready = true;
        } else {
            service.stopCapture();
            // Queues message 2 with isStop true after 50 ms, once the control is hidden.
            service.sendDelayedMessage(50, true);
        }
    }

    public final void showFloat() {
        if (uiStyle == ScreenShotEntry.UiStyle.STYLE_1) {
            floatWindow.show();
        } else {
            // getParent() is non-null only while the view is attached, so it is never added twice
            // or removed while detached; WindowManager throws in either case.
            if (floatView != null && floatView.getParent() == null) {
                windowManager.addView(floatView, layoutParams);
            }
        }
    }

    public final void hideFloat() {
        if (uiStyle == ScreenShotEntry.UiStyle.STYLE_1) {
            floatWindow.hide();
        } else {
            if (floatView != null && floatView.getParent() != null) {
                windowManager.removeView(floatView);
            }
        }
    }

    public final void stopCapture() {
        if (uiStyle == ScreenShotEntry.UiStyle.STYLE_1) {
            floatWindow.setRecording(false);
        } else {
            floatView.setImageResource(config.getStartIcon());
        }
        hideFloat();
        floatHelper.setShown(true);
        stopped = true;
    }

    public final void sendDelayedMessage(long delayMillis, boolean isStop) {
        Message msg = new Message();
        msg.what = 2;
        // The flag travels boxed in obj.
        msg.obj = isStop;
        workHandler.sendMessageDelayed(msg, delayMillis);
    }

    // Stitches the frame onto the screenshot; when stopping, saves it as PNG and posts the path
    public static void saveImage(ScreenShotService service, Image image, boolean isStop) {
        if (image != null) {
            int imageWidth = image.getWidth();
            int imageHeight = image.getHeight();
            Bitmap frameBitmap;
            Image.Plane[] planes = image.getPlanes();
            Image.Plane plane = planes[0];
            ByteBuffer buffer = plane.getBuffer();
            int pixelStride = plane.getPixelStride();
            // Row stride can include padding past the visible pixels. The padding is turned into
            // extra columns so each buffer row fills one bitmap row. For example, width 1080,
            // pixel stride 4 and row stride 4352 leave 4352 - 4320 = 32 bytes, which is 8 pixels,
            // giving width 1088.
            int bitmapWidth = imageWidth + (plane.getRowStride() - pixelStride * imageWidth) / pixelStride;
            frameBitmap = Bitmap.createBitmap(bitmapWidth, imageHeight, Bitmap.Config.ARGB_8888);
            frameBitmap.copyPixelsFromBuffer(buffer);
            if (!isStop) {
                Bitmap cornerBitmap = BitmapHelper.cropEdges(service.getApplicationContext(), frameBitmap, service.iconMargin);
                // The first non-final frame becomes the screenshot itself; later frames are sewn
                // onto it.
                if (service.screenshot == null) {
                    service.screenshot = cornerBitmap;
                }
                // This identity check keeps the first frame from being sewn onto itself.
                if (service.screenshot != cornerBitmap) {
                    service.screenshot = SewUtils.sew(service.screenshot, cornerBitmap);
                }
            } else {
                Bitmap cornerBitmap = BitmapHelper.cropEdges(service.getApplicationContext(), frameBitmap, service.iconMargin);
                service.screenshot = SewUtils.sew(service.screenshot, cornerBitmap);
            }
            // Closing returns the image to the one-slot reader so the next frame can be acquired.
            image.close();
        }
        if (isStop) {
            String path = null;
            // path stays null when nothing was captured or written. The result runnable is posted
            // in every stop case, so the caller always hears back.
            if (service.screenshot != null) {
                try {
                    path = WorkPathUtil.generatePngFilePath();
                    // A file that could not be written is reported as no result.
                    if (!ImageUtils.save(service.screenshot, path, Bitmap.CompressFormat.PNG)) path = null;
                    // Recycled and cleared so the next capture starts a fresh image.
                    service.screenshot.recycle();
                    service.screenshot = null;
                } catch (Exception e) {
                    e.printStackTrace();
                    path = null;
                    service.screenshot = null;
                }
            }
            service.mainHandler.post(new ScreenshotResultRunnable(15, service, path));
        }
    }


}
