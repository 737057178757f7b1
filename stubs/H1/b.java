/* Stand-in for SmartRefreshLayout's SmartUtil (obfuscated H1.b): dp to px. */
package H1;

import android.content.res.Resources;

public final class b {
    public static int c(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
