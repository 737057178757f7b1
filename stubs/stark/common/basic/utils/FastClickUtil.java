/*
 * Stand-in for stark's FastClickUtil: true when called again within 500 ms of the last click.
 */
package stark.common.basic.utils;

import android.os.SystemClock;

public final class FastClickUtil {
    private static long sLast = -1000;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = now >= sLast && now - sLast < 500; // a clock that went back (new test run) is no fast click
        if (!fast) sLast = now;
        return fast;
    }
}
