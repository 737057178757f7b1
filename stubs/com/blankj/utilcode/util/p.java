/*
 * Stand-in for utilcode's PathUtils (obfuscated name p): the app's files folder, external first.
 */
package com.blankj.utilcode.util;

import java.io.File;

public final class p {
    public static String b() {
        File ext = i_2.o().getExternalFilesDir(null);
        return (ext != null ? ext : i_2.o().getFilesDir()).getAbsolutePath();
    }
}
