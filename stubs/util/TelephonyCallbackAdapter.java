/*
 * Stand-in for ExoPlayer's display-info callback: on API 31+ reports 5G non-standalone (override
 * types 3 and 4) as code 10 and anything else as 5 to the network type listener.
 */
package util;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public class TelephonyCallbackAdapter extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final NetworkTypeListener listener;

    public TelephonyCallbackAdapter(NetworkTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int type = info.getOverrideNetworkType();
        NetworkTypeListener.updateType(listener, type == 3 || type == 4 ? 10 : 5);
    }
}
