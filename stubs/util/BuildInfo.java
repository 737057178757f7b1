/* Stand-in for ExoPlayer's Util.SDK_INT. */
package util;
/**
 * Unlike ExoPlayer's final Util.SDK_INT, both fields here can be reassigned.
 */
public final class BuildInfo {
    public static int version = android.os.Build.VERSION.SDK_INT;
    public static int sdkInt = android.os.Build.VERSION.SDK_INT;
}
