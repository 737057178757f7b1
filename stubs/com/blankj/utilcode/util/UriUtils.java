/*
 * Stand-in for utilcode's UriUtils: the file behind a uri.
 */
package com.blankj.utilcode.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class UriUtils {
    /** File behind a file: or content: uri; content that has no file path is copied to the cache. */
    public static File uri2File(Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        if (!"content".equals(uri.getScheme())) return null;
        Context ctx = Utils.getApp();
        // This stub only looks up the _data column; utilcode also resolves document-provider uris
        // (downloads, media, external storage) by their ids before falling back to a copy.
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
}
