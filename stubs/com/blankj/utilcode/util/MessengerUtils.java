/*
 * Stand-in for utilcode's MessengerUtils: its table of subscribers by key.
 */
package com.blankj.utilcode.util;

import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

public final class MessengerUtils {
    public interface MessageCallback {
        void messageCall(Bundle data);
    }

    public static final ConcurrentHashMap<String, MessageCallback> subscribers = new ConcurrentHashMap<>();
}
