/*
 * Stand-in for stark's TimeUtil: milliseconds as "mm:ss".
 */
package stark.common.basic.utils;

import java.util.Locale;

public final class TimeUtil {
    public static String getMmss(long millis) {
        long sec = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d", sec / 60, sec % 60);
    }
}
