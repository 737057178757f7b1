/*
 * Receives broadcasts and runs one of several behaviours, chosen by an integer type fixed at
 * construction, against an owner object whose class depends on that type. Types 0 and 4 end a
 * screenshot service's capture or stop the service. Type 1 turns a battery broadcast into a
 * percentage, type 2 posts a task to a view holder's handler, and type 3 classifies the active
 * network for a listener. Any other type updates a home screen toggle. The owner is cast on each
 * broadcast, so the type and owner passed in must match.
 */
package app.screenshot.internal;

import tasks.PostedTask;

import ui.ViewHolder;

import util.BuildInfo;
import util.TelephonyCallbackAdapter;
import util.NetworkTypeListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.valtaza.screenshot.ScreenShotService;

import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.service.ScreenShotRetService;

import monitor.BatteryState;

public final class ActionReceiver extends BroadcastReceiver {
    // Selects which receiver behaviour this instance implements.
    public final int type;

    /**
     * Cast according to type to ScreenShotRetService, BatteryState, ViewHolder,
     * NetworkTypeListener, ScreenShotService or HomeFragment. A mismatch throws ClassCastException
     * in every branch except the battery one, whose errors are swallowed.
     */
    public final Object owner;

    public ActionReceiver(Object owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0:
                String action = intent.getAction();
                // Any other action is ignored. While a capture is in progress it is stopped and a
                // zero-delay message with a false flag is queued; otherwise the service just stops
                // itself.
                if (ScreenShotRetService.ACTION_STOP_SELF.equals(action)) {
                    ScreenShotRetService retService = (ScreenShotRetService) owner;
                    if (retService.capturing) {
                        retService.stopCapture();
                        retService.sendDelayedMessage(0, false);
                    } else {
                        retService.stopSelf();
                    }
                    return;
                }
                return;
            case 1:
                // Any failure here, including a wrong owner type, is swallowed and leaves the
                // stored percent unchanged.
                try {
                    if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                        // Scales level against scale, e.g. level 45 with scale 50 gives 45*100/50
                        // = 90. A missing scale extra defaults to 100, so the level is used as is,
                        // and a missing level reads as 0.
                        int level = intent.getIntExtra("level", 0);
                        ((BatteryState) owner).percent = (int) ((level * 100.0f) / intent.getIntExtra("scale", 100));
                        return;
                    }
                    return;
                } catch (Throwable unused) {
                    return;
                }
            case 2:
                ViewHolder viewHolder = (ViewHolder) owner;
                // The intent is not read: every broadcast posts a PostedTask of kind 7 bound to
                // the holder, so the work runs on the thread of the holder's handler.
                viewHolder.handler.post(new PostedTask(viewHolder, 7));
                return;
            case 3:
                // Code 0 covers a missing ConnectivityManager and a SecurityException while
                // reading the active network; code 1 means no connected network.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Classifies the active connection into a network type code; 0 when it cannot be read.
                int networkType = 0;
                detect:
                if (connectivityManager != null) {
                    NetworkInfo networkInfo;
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        break detect;
                    }
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        networkType = 1;
                        break detect;
                    }
                    // Mobile types are refined by subtype, Wi-Fi gives 2, WiMAX 5, Ethernet 7 and
                    // any other type 8.
                    switch (networkInfo.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                        case ConnectivityManager.TYPE_MOBILE_DUN:
                        case ConnectivityManager.TYPE_MOBILE_HIPRI:
                            // GPRS and EDGE give 3, LTE gives 5, IWLAN gives 2 like Wi-Fi, the
                            // other listed subtypes give 4 and unlisted ones 6.
                            switch (networkInfo.getSubtype()) {
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                    networkType = 3;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_IDEN:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                    networkType = 4;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                    networkType = 5;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_IWLAN:
                                    networkType = 2;
                                    break;
                                // NR gives 9 only from API level 29; below that the code stays 0,
                                // the same as unreadable.
                                case TelephonyManager.NETWORK_TYPE_NR:
                                    if (BuildInfo.sdkInt >= Build.VERSION_CODES.Q) {
                                        networkType = 9;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                            break;
                        case 1:
                            networkType = 2;
                            break;
                        case ConnectivityManager.TYPE_WIMAX:
                            networkType = 5;
                            break;
                        case ConnectivityManager.TYPE_ETHERNET:
                            networkType = 7;
                            break;
                        default:
                            networkType = 8;
                            break;
                    }
                }
                NetworkTypeListener networkTypeListener = (NetworkTypeListener) owner;
                // From API level 31 a code of 5 is not reported directly. A
                // TelephonyCallbackAdapter around the listener is registered on the main executor
                // and then unregistered, and 5 is reported only if either call throws.
                if (BuildInfo.sdkInt >= Build.VERSION_CODES.S && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        TelephonyCallbackAdapter telephonyCallbackAdapter =
                            new TelephonyCallbackAdapter(networkTypeListener);
                        telephonyManager.registerTelephonyCallback(
                            context.getMainExecutor(), telephonyCallbackAdapter);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallbackAdapter);
                    } catch (RuntimeException unused) {
                        NetworkTypeListener.updateType(networkTypeListener, 5);
                    }
                } else {
                    NetworkTypeListener.updateType(networkTypeListener, networkType);
                }
                return;
            case 4:
                // Same flow as type 0 for the ScreenShotService owner, whose in-progress flag is
                // recording.
                if (ScreenShotService.ACTION_STOP_SELF.equals(intent.getAction())) {
                    ScreenShotService shotService = (ScreenShotService) owner;
                    if (shotService.recording) {
                        shotService.stopCapture();
                        shotService.sendDelayedMessage(0, false);
                    } else {
                        shotService.stopSelf();
                    }
                    return;
                }
                return;
            default:
                // getExtras is dereferenced directly, so this path needs an extras bundle. A true
                // type extra deselects the toggle view; false changes nothing.
                boolean deselect = intent.getExtras().getBoolean("type");
                HomeFragment homeFragment = (HomeFragment) owner;
                if (deselect) {
                    ((FragmentHomeBinding) homeFragment.mDataBinding).ivToggle.setSelected(false);
                    return;
                }
                return;
        }
    }
}
