/*
 * Stand-in for stark's EventStatProxy (ad/statistics events): does nothing.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public final class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /**
     * Empty body: no event is sent.
     */
    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
