/*
 * Stand-in for utilcode's SPStaticUtils: strings in the default preferences file.
 */
package com.blankj.utilcode.util;

public final class SPStaticUtils {
    public static void put(String key, String value) {
        SPUtils.getInstance("").sp.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return SPUtils.getInstance("").sp.getString(key, "");
    }
}
