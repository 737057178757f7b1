/*
 * Stand-in for utilcode's accept-everything file filter (obfuscated name j_2).
 */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class j_2 implements FileFilter {
    @Override
    public boolean accept(File file) {
        return true;
    }
}
