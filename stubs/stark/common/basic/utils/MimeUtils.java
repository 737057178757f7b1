/*
 * Stand-in for stark's MimeUtils: whether a path's extension maps to a video mime type.
 */
package stark.common.basic.utils;

import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;

import java.util.Locale;

public final class MimeUtils {
    public static boolean isVideoMimeType(String path) {
        String ext = FileUtils.getFileExtension(path).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime == null) mime = ext.matches("mp4|3gp|mkv|webm|avi|mov|ts|m4v") ? "video/" + ext : "";
        return mime.startsWith("video/");
    }
}
