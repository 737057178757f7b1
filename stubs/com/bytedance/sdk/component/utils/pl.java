/* Stand-in for the ad SDK's logger (obfuscated name pl): logs a throwable. */
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class pl {
    public static void xj(Throwable th) {
        Log.w("pl", th);
    }
}
