/*
 * Stand-in for the picture-select library's media loader: lists the pictures (kind 1) or videos
 * (kind 2) on the device's shared storage, newest first, as SelectMediaEntity items. It walks the
 * public media folders (DCIM, Pictures, Movies, Download) instead of asking MediaStore; a video's
 * duration comes from MediaUtil.getDuration, the reader the other video stand-ins share.
 */
package media;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.MediaUtil;

public final class MediaQuery {
    private static final String[] DIRS = {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES,
            Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOWNLOADS};

    public static List<SelectMediaEntity> query(Context context, int kind) {
        List<File> files = new ArrayList<>();
        for (String d : DIRS) collect(Environment.getExternalStoragePublicDirectory(d), kind == 1 ? "image/" : "video/", files);
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<SelectMediaEntity> list = new ArrayList<>();
        for (File f : files) {
            SelectMediaEntity e = new SelectMediaEntity(f.getAbsolutePath(), Uri.fromFile(f).toString(), f.getName(),
                    f.length(), kind == 2 ? MediaUtil.getDuration(f.getAbsolutePath()) : 0, kind);
            e.setMimeType(mime(f));
            list.add(e);
        }
        return list;
    }

    private static void collect(File dir, String prefix, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            if (f.isDirectory()) {
                if (!f.getName().startsWith(".")) collect(f, prefix, out);
            } else if (mime(f).startsWith(prefix)) {
                out.add(f);
            }
        }
    }

    private static String mime(File f) {
        String name = f.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String m = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (m == null) m = ext.matches("jpe?g|png|webp|gif|bmp") ? "image/" + ext : ext.matches("mp4|3gp|mkv|webm|mov") ? "video/" + ext : "";
        return m;
    }
}
