/*
 * Stand-in for utilcode's MessengerUtils (obfuscated name n_2): its table of subscribers by key.
 */
package com.blankj.utilcode.util;

import java.util.concurrent.ConcurrentHashMap;

public final class n_2 {
    public static final ConcurrentHashMap<String, Object> a = new ConcurrentHashMap<>();
}
