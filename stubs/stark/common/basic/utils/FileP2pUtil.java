/*
 * Stand-in for stark's FileP2pUtil: copies between shared storage (content uris) and private
 * files.
 */
package stark.common.basic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileP2pUtil {
    /** Copies the uri's content to targetPath; returns the path, or null on failure. */
    public static String copyToPrivate(Uri uri, String targetPath) {
        File f = new File(targetPath);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(f)) {
            if (in == null) return null;
            pipe(in, out);
            return targetPath;
        } catch (Exception e) {
            return null;
        }
    }

    /** Adds the private audio file to the shared Music collection as name; null on failure. */
    public static Uri copyPrivateAudioToPublic(Context context, String path, String name) {
        ContentValues cv = new ContentValues();
        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        cv.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC);
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cv);
            if (uri == null) return null;
            try (InputStream in = new FileInputStream(path);
                 OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null) return null;
                pipe(in, out);
            }
            return uri;
        } catch (Exception e) {
            return null;
        }
    }

    private static void pipe(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
    }
}
