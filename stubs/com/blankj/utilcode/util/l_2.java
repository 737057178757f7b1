/*
 * Stand-in for utilcode's GsonUtils (obfuscated name l_2): JSON to and from objects with gson.
 */
package com.blankj.utilcode.util;

import com.google.gson.Gson;

public final class l_2 {
    private static final Gson GSON = new Gson();

    public static String d(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T a(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
