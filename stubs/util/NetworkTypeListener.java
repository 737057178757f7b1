/*
 * Stand-in for ExoPlayer's NetworkTypeObserver: keeps the current network type code and tells the
 * registered listeners when it changes.
 */
package util;

import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkTypeListener {
    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public int networkType;

    public static void updateType(NetworkTypeListener observer, int networkType) {
        synchronized (observer) {
            if (observer.networkType == networkType) return;
            observer.networkType = networkType;
        }
        for (Listener l : observer.listeners) l.onNetworkTypeChanged(networkType);
    }
}
