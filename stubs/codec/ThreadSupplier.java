/* Stand-in for the media library's supplier of a codec callback (0) or queueing (1) thread for a track type. */
package codec;

import android.os.HandlerThread;

public class ThreadSupplier {
    public final int trackType, role;

    public ThreadSupplier(int trackType, int role) {
        this.trackType = trackType;
        this.role = role;
    }

    public HandlerThread get() {
        return new HandlerThread((role == 0 ? "Codec:Callback:" : "Codec:Queueing:") + trackType);
    }
}
