/*
 * Stand-in for utilcode's FileUtils: file names, sizes, listing, copy/move
 * and delete on the local file system.
 */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class FileUtils {
    public static File getFileByPath(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    public static boolean isDir(File file) {
        return file != null && file.isDirectory();
    }

    /** Deletes a file, or a directory with everything in it. */
    public static boolean delete(String path) {
        File f = getFileByPath(path);
        if (f == null) return false;
        if (!f.exists()) return true;
        return deleteAll(f);
    }

    private static boolean deleteAll(File f) {
        File[] kids = f.isDirectory() ? f.listFiles() : null;
        if (kids != null) for (File k : kids) deleteAll(k);
        return f.delete();
    }

    /** File name with extension. */
    public static String getFileName(String path) {
        if (path == null) return "";
        int i = path.lastIndexOf(File.separatorChar);
        return i < 0 ? path : path.substring(i + 1);
    }

    /** File name without extension. */
    public static String getFileNameNoExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** Extension without the dot, empty when there is none. */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** Size of a file or directory as text, e.g. "1.50MB". */
    public static String getSize(String path) {
        File f = getFileByPath(path);
        if (f == null || !f.exists()) return "";
        long size = sizeOf(f);
        String[] units = {"B", "KB", "MB", "GB"};
        double v = size;
        int u = 0;
        while (v >= 1024 && u < units.length - 1) {
            v /= 1024;
            u++;
        }
        return String.format(Locale.getDefault(), "%.2f%s", v, units[u]);
    }

    private static long sizeOf(File f) {
        if (!f.isDirectory()) return f.length();
        long total = 0;
        File[] kids = f.listFiles();
        if (kids != null) for (File k : kids) total += sizeOf(k);
        return total;
    }

    /** Every file in dir, descending into sub folders when recursive. */
    public static List<File> listFilesInDir(File dir, boolean recursive) {
        return listFilesInDirWithFilter(dir, file -> true, recursive);
    }

    /** Files in dir accepted by the filter, descending into sub folders when recursive. */
    public static List<File> listFilesInDirWithFilter(File dir, FileFilter filter, boolean recursive) {
        List<File> out = new ArrayList<>();
        if (!isDir(dir)) return out;
        File[] kids = dir.listFiles();
        if (kids == null) return out;
        for (File k : kids) {
            if (filter == null || filter.accept(k)) out.add(k);
            if (recursive && k.isDirectory()) out.addAll(listFilesInDirWithFilter(k, filter, true));
        }
        return out;
    }

    /** Copies src to dest (file or directory). */
    public static boolean copy(String src, String dest) {
        File s = getFileByPath(src), d = getFileByPath(dest);
        if (s == null || d == null) return false;
        return s.isDirectory() ? copyOrMoveDir(s, d, false) : copyOrMoveFile(s, d, false);
    }

    /** Copies or moves a directory's content into destDir. */
    public static boolean copyOrMoveDir(File srcDir, File destDir, boolean isMove) {
        if (srcDir == null || destDir == null || !srcDir.isDirectory()) return false;
        if (destDir.getAbsolutePath().startsWith(srcDir.getAbsolutePath() + File.separator)) return false;
        if (!destDir.exists() && !destDir.mkdirs()) return false;
        File[] kids = srcDir.listFiles();
        if (kids != null) {
            for (File k : kids) {
                File t = new File(destDir, k.getName());
                if (!(k.isDirectory() ? copyOrMoveDir(k, t, isMove) : copyOrMoveFile(k, t, isMove))) return false;
            }
        }
        return !isMove || deleteAll(srcDir);
    }

    /** Copies or moves one file to dest, replacing it. */
    public static boolean copyOrMoveFile(File src, File dest, boolean isMove) {
        if (src == null || dest == null || !src.isFile()) return false;
        if (src.getAbsolutePath().equals(dest.getAbsolutePath())) return true;
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        } catch (Exception e) {
            return false;
        }
        return !isMove || src.delete();
    }
}
