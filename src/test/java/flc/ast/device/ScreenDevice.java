/*
 * Test stand-in for the device screen, which Robolectric does not have. ShadowProjectionManager
 * turns a granted capture result into a MediaProjection; ShadowProjection's virtual display is
 * mirrored by a thread that keeps drawing numbered frames of the display size into the target
 * surface (as the real screen mirror does) until the projection stops or the surface goes away;
 * ShadowRecorder is the video encoder: on stop it writes the output file as the plain video the
 * video stand-ins read (VideoHandle.PlainVideo: the video size and the recorded time, start to
 * stop without the paused spans).
 */
package flc.ast.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.atomic.AtomicInteger;

import VideoHandle.PlainVideo;

public final class ScreenDevice {
    /** Frames drawn into capture surfaces so far. */
    public static final AtomicInteger framesDrawn = new AtomicInteger();
    /** Bumped when a projection starts or stops; a mirror ends when it changes. */
    private static final AtomicInteger generation = new AtomicInteger();

    @Implements(MediaProjectionManager.class)
    public static class ShadowProjectionManager {
        @Implementation
        protected MediaProjection getMediaProjection(int resultCode, Intent data) {
            if (resultCode != Activity.RESULT_OK || data == null) return null;
            generation.incrementAndGet();
            return ReflectionHelpers.callConstructor(MediaProjection.class,
                    ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()),
                    ClassParameter.from(IMediaProjection.class, null),
                    ClassParameter.from(DisplayManager.class, null));
        }
    }

    @Implements(MediaProjection.class)
    public static class ShadowProjection {
        @Implementation
        protected void __constructor__(Context context, IMediaProjection impl, DisplayManager dm) {
        }

        @Implementation
        protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                Surface surface, VirtualDisplay.Callback callback, Handler handler) {
            DisplayManager dm = RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class);
            VirtualDisplay display = dm.createVirtualDisplay(name, width, height, dpi, surface, 0);
            if (surface != null) mirror(surface, width, height);
            return display;
        }

        @Implementation
        protected void stop() {
            generation.incrementAndGet();
        }
    }

    /**
     * Draws a first frame at once, then one more each time the (test) clock has moved on by 100 ms,
     * so the frames keep pace with the app's 50 ms polling instead of flooding the surface.
     */
    private static void mirror(Surface surface, int width, int height) {
        int gen = generation.get();
        Thread t = new Thread(() -> {
            Paint paint = new Paint();
            paint.setTextSize(48);
            long last = Long.MIN_VALUE;
            try {
                while (gen == generation.get() && surface.isValid()) {
                    long now = SystemClock.uptimeMillis();
                    if (last == Long.MIN_VALUE || now - last >= 100 || now < last) {
                        last = now;
                        Canvas canvas = surface.lockCanvas(null);
                        int n = framesDrawn.incrementAndGet();
                        canvas.drawColor(n % 2 == 0 ? Color.LTGRAY : Color.WHITE);
                        paint.setColor(Color.BLACK);
                        canvas.drawText("frame " + n + " " + width + "x" + height, 20, 80, paint);
                        surface.unlockCanvasAndPost(canvas);
                    }
                    Thread.sleep(5);
                }
            } catch (Throwable ignored) {
                // the surface was released: the display is gone
            }
        }, "screen-mirror");
        t.setDaemon(true);
        t.start();
    }

    @Implements(MediaRecorder.class)
    public static class ShadowRecorder extends ShadowMediaRecorder {
        private long runStart, recorded;

        @Implementation
        protected void start() {
            super.start();
            runStart = System.currentTimeMillis();
        }

        @Implementation
        protected void pause() {
            recorded += System.currentTimeMillis() - runStart;
            runStart = 0;
        }

        @Implementation
        protected void resume() {
            runStart = System.currentTimeMillis();
        }

        @Implementation
        protected void stop() {
            super.stop();
            if (runStart != 0) recorded += System.currentTimeMillis() - runStart;
            PlainVideo video = new PlainVideo();
            video.width = getVideoWidth();
            video.height = getVideoHeight();
            video.duration = recorded;
            try {
                video.write(getOutputPath());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
