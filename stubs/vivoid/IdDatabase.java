/* Stand-in for the vivo identifier SDK's statistics store: the context it writes through and the network flag. */
package vivoid;

import android.content.Context;

public class IdDatabase {
    public Context context;
    public boolean networkAvailable;

    public void updateNetworkState(boolean available) {
        networkAvailable = available;
    }
}
