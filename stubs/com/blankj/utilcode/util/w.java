/*
 * Stand-in for utilcode's SPUtils (obfuscated name w): one SharedPreferences file per name.
 */
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class w {
    private static final Map<String, w> CACHE = new HashMap<>();
    public final SharedPreferences a;

    private w(String name) {
        a = i_2.o().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Preferences stored under name; a blank name means "spUtils". */
    public static synchronized w a(String name) {
        if (name == null || name.trim().isEmpty()) name = "spUtils";
        w sp = CACHE.get(name);
        if (sp == null) {
            sp = new w(name);
            CACHE.put(name, sp);
        }
        return sp;
    }

    public void b(String key, String value) {
        a.edit().putString(key, value).apply();
    }

    public void c(String key, boolean value) {
        a.edit().putBoolean(key, value).apply();
    }
}
