/*
 * Holds the context a kind 0 CallbackDispatcher was built with.
 */
package app.dispatch;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
