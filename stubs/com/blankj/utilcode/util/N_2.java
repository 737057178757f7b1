/*
 * Stand-in for utilcode's TimeUtils (obfuscated name N_2): milliseconds as text in a pattern.
 */
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class N_2 {
    public static String a(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
