/*
 * Stand-in for utilcode's SPUtils: one SharedPreferences file per name.
 */
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class SPUtils {
    private static final Map<String, SPUtils> CACHE = new HashMap<>();
    /**
     * Public in this stub; utilcode's SPUtils keeps its SharedPreferences field private.
     */
    public final SharedPreferences sp;

    private SPUtils(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Preferences stored under name; a blank name means "spUtils". */
    public static synchronized SPUtils getInstance(String name) {
        if (name == null || name.trim().isEmpty()) name = "spUtils";
        SPUtils instance = CACHE.get(name);
        if (instance == null) {
            instance = new SPUtils(name);
            CACHE.put(name, instance);
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
