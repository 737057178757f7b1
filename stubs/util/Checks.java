/* Stand-in for the media library's assertions, trace sections and log helpers. */
package util;

import android.os.Trace;
import android.util.Log;

public class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
