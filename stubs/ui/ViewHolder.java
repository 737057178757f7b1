/* Stand-in for a library view holder whose work is posted to its own handler. */
package ui;

import android.os.Handler;

public class ViewHolder {
    public Handler handler;

    public ViewHolder(Handler handler) {
        this.handler = handler;
    }
}
