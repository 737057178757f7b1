/* Stand-in for the video library's time formatter: a count of seconds as "mm:ss" (hours added when needed). */
package format;

import java.util.Locale;

public final class TimeFormatUtil {
    public static String formatDuration(long seconds) {
        long h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
