/*
 * Groups one-line static calls into newer platform APIs so callers reach them through one class.
 * They cover font resources, job work items, text auto-sizing and font variation, configuration
 * color mode, audio focus builders and a timed process wait. None of them keep state; each
 * forwards its arguments directly.
 */
package app.merge;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.AudioFocusRequest;
import android.os.IBinder;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.app.JobIntentService;

import flc.ast.R;

import java.util.concurrent.TimeUnit;

/**
 * Static wrappers around platform APIs.
 */
public abstract class CompatUtil {

    // Intentionally empty.
    public static void noOp() {
    }

    /**
     * The three font loaders differ only in the resource id they pass to Resources.getFont.
     */
    public static Typeface loadLightFont(Resources res) {
        return res.getFont(R.font.font_light);
    }

    public static Typeface loadRegularFont(Resources res) {
        return res.getFont(R.font.font_regular);
    }

    public static Typeface loadBoldFont(Resources res) {
        return res.getFont(R.font.font_bold);
    }

    public static JobWorkItem createJobWorkItem(Intent i) {
        return new JobWorkItem(i);
    }

    public static void enqueueJobItem(JobScheduler js, JobInfo jobInfo, JobWorkItem item) {
        js.enqueue(jobInfo, item);
    }

    public static IBinder getServiceBinder(JobIntentService.JobServiceEngineImpl jobServiceEngine) {
        return jobServiceEngine.getBinder();
    }

    public static void setFontVariation(TextView v, String settings) {
        v.setFontVariationSettings(settings);
    }

    public static void setColorMode(Configuration c, int mode) {
        c.colorMode = mode;
    }

    /**
     * Both auto-size helpers read sizes as raw pixels, so callers must pass px values, not sp.
     */
    public static void setAutoSizePresets(TextView v, int[] presets) {
        v.setAutoSizeTextTypeUniformWithPresetSizes(presets, TypedValue.COMPLEX_UNIT_PX);
    }

    public static void setAutoSizeUniform(TextView v, int min, int max, int step) {
        v.setAutoSizeTextTypeUniformWithConfiguration(min, max, step, TypedValue.COMPLEX_UNIT_PX);
    }

    public static AudioFocusRequest.Builder createAudioFocusBuilder(int focus) {
        return new AudioFocusRequest.Builder(focus);
    }

    /**
     * Starts a builder from an existing request's settings rather than from a focus gain value
     * alone.
     */
    public static AudioFocusRequest.Builder copyAudioFocusBuilder(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    /**
     * Blocks for at most 3000 ms and returns whether or not the process has exited by then. An
     * interrupt propagates as InterruptedException.
     */
    public static void waitForProcess(Process process) throws InterruptedException {
        process.waitFor(3000, TimeUnit.MILLISECONDS);
    }
}
