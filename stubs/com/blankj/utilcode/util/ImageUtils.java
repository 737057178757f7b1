/*
 * Stand-in for utilcode's ImageUtils: save a bitmap to a file, draw a view as it stands into a
 * bitmap (no layout pass, so the save tasks may call it off the main thread), decode a file.
 */
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

public final class ImageUtils {
    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (bitmap == null || bitmap.isRecycled() || path == null) return false;
        File f = new File(path);
        File dir = f.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) return false;
        try (FileOutputStream os = new FileOutputStream(f)) {
            return bitmap.compress(format, 100, os);
        } catch (Exception e) {
            return false;
        }
    }

    public static Bitmap view2Bitmap(View view) {
        if (view == null) return null;
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bmp));
        return bmp;
    }

    /** Decodes the picture file at path, null when it is missing or unreadable. */
    public static Bitmap u(String path) {
        if (path == null || !new File(path).isFile()) return null;
        // decoded from a plain stream: decodeFile's own close needs java.io opened to reflection
        try (java.io.InputStream in = new java.io.FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
