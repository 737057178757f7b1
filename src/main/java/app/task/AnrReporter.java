/*
 * Reports ANR data through a lazily created instance bound to the crash module's app context. The
 * JSON is first written to a local file and then posted directly. The file is deleted only when
 * the post returns status 0. Any failure is swallowed, so an unsent report stays on disk.
 */
package app.task;

import android.content.Context;
import android.text.TextUtils;

import crashlog.BitmapColorTuner;
import crashlog.CrashContext;

import crashupload.CrashUploader;

import java.io.File;

import org.json.JSONObject;

public final class AnrReporter {
    public volatile Context context;
    public static volatile AnrReporter instance;

    /**
     * The first call captures CrashContext.appContext as it is then; later calls return the same
     * instance.
     */
    public static AnrReporter getInstance() {
        if (instance == null) {
            Context context = CrashContext.appContext;
            AnrReporter anrReporter = new AnrReporter();
            anrReporter.context = context;
            instance = anrReporter;
        }
        return instance;
    }

    public final void reportAnr(JSONObject anrJson) {
        if (anrJson != null) {
            try {
                // Null or empty JSON is skipped without writing or posting anything.
                if (anrJson.length() > 0) {
                    CrashContext.config.ensureInitialized();
                    Context context = this.context;
                    // Saved locally first; the file is deleted once the upload succeeds.
                    String filePath = CrashUploader.writeJsonFile(new File(BitmapColorTuner.getRootDir(context), "CrashLogJava"), "anr_" + String.valueOf(System.nanoTime()) + ".npth", anrJson);
                    anrJson.put("upload_scene", "direct");
                    // Deletion needs both a zero status and a non-empty path from the write.
                    if ((CrashUploader.post("https://apmplus.volces.com/apm/collect/crash", anrJson.toString(), true).status == 0) && !TextUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
