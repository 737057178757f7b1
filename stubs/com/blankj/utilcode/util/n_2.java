/*
 * Stand-in for utilcode's MessengerUtils (obfuscated name n_2): its table of subscribers by key.
 */
package com.blankj.utilcode.util;

import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

public final class n_2 {
    public interface MessageCallback {
        void messageCall(Bundle data);
    }

    public static final ConcurrentHashMap<String, MessageCallback> a = new ConcurrentHashMap<>();
}
