/*
 * Stand-in for utilcode's UtilsBridge (obfuscated name i_2): the small helpers the app calls
 * (application context, empty check, image load/rotate/scale/save, dp to px, icon id).
 */
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;

public final class i_2 {
    private static Application sApp;

    /** The running application, found through the framework's ActivityThread. */
    public static Application o() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != sApp) {
                sApp = app;
                a_2.register(sApp);
            }
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
        return sApp;
    }

    public static boolean I(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /** File behind a file: or content: uri; content that has no file path is copied to the cache. */
    public static File X(Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        if (!"content".equals(uri.getScheme())) return null;
        Context ctx = o();
        try (Cursor c = ctx.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                String path = c.getString(0);
                if (path != null && new File(path).exists()) return new File(path);
            }
        } catch (Exception ignored) {
        }
        File out = new File(ctx.getCacheDir(), "uri_" + System.currentTimeMillis());
        try (InputStream in = ctx.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    /** Rotation recorded in the picture's EXIF data, in degrees. */
    public static int z(String path) {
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

    public static Bitmap R(Bitmap src, int degrees, float px, float py) {
        if (src == null || degrees == 0) return src;
        Matrix m = new Matrix();
        m.setRotate(degrees, px, py);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
    }

    public static boolean S(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        return ImageUtils.save(bitmap, path, format);
    }

    public static Bitmap U(Bitmap src, int w, int h) {
        if (src == null) return null;
        return Bitmap.createScaledBitmap(src, w, h, true);
    }

    public static Bitmap u(String path) {
        return ImageUtils.u(path);
    }

    public static Bitmap a0(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    public static int j(float dp) {
        return (int) (dp * o().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int q() {
        return o().getApplicationInfo().icon;
    }
}
