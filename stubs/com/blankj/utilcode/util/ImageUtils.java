/*
 * Stand-in for utilcode's ImageUtils: save a bitmap to a file, draw a view as it stands into a
 * bitmap (no layout pass, so the save tasks may call it off the main thread), decode a file,
 * read a picture's EXIF rotation, rotate and scale.
 */
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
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
    public static Bitmap getBitmap(String path) {
        if (path == null || !new File(path).isFile()) return null;
        // decoded from a plain stream: decodeFile's own close needs java.io opened to reflection
        try (java.io.InputStream in = new java.io.FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** Rotation recorded in the picture's EXIF data, in degrees. */
    public static int getRotateDegree(String path) {
        try {
            int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (o) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public static Bitmap rotate(Bitmap src, int degrees, float px, float py) {
        if (src == null || degrees == 0) return src;
        Matrix m = new Matrix();
        m.setRotate(degrees, px, py);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
    }

    public static Bitmap scale(Bitmap src, int w, int h) {
        if (src == null) return null;
        return Bitmap.createScaledBitmap(src, w, h, true);
    }
}
