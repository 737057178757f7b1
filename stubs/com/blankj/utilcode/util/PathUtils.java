/*
 * Stand-in for utilcode's PathUtils: the app's files folder, external first.
 */
package com.blankj.utilcode.util;

import java.io.File;

public final class PathUtils {
    public static String getFilesPathExternalFirst() {
        File ext = Utils.getApp().getExternalFilesDir(null);
        return (ext != null ? ext : Utils.getApp().getFilesDir()).getAbsolutePath();
    }
}
