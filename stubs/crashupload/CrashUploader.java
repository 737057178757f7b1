/*
 * Stand-in for the crash SDK's uploader. Reports are written to files for real; the crash
 * collector is an outside service, so post sends nothing and answers "not sent" (status -1).
 */
package crashupload;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class CrashUploader {
    private static Handler sHandler;

    public static class Response {
        public final int status;

        Response(int status) {
            this.status = status;
        }
    }

    public static Response post(String url, String body, boolean compress) {
        return new Response(-1);
    }

    /** Writes the JSON to dir/name and returns its path, or null when it cannot be written. */
    public static String writeJsonFile(File dir, String name, JSONObject json) {
        File file = new File(dir, name);
        if (!dir.exists() && !dir.mkdirs()) return null;
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(json.toString());
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    public static synchronized Handler getHandler() {
        if (sHandler == null) sHandler = new Handler(Looper.getMainLooper());
        return sHandler;
    }
}
