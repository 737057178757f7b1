/*
 * Stand-in for utilcode's PathUtils: the app's files folder, external first.
 */
package com.blankj.utilcode.util;

import java.io.File;

public final class PathUtils {
    public static String getFilesPathExternalFirst() {
        File ext = i_2.o().getExternalFilesDir(null);
        return (ext != null ? ext : i_2.o().getFilesDir()).getAbsolutePath();
    }
}
