/* Stand-in for ExoPlayer's Log / SntpClient state: a ready flag under a lock, warnings to android Log. */
package util;
public final class Logger {
    public static final Object LOCK = new Object();
    public static boolean ready = true;
    public static void warn(String tag, String message, Throwable t) { android.util.Log.w(tag, message, t); }
}
