/*
 * Stand-in for stark's MediaUtil: media duration in milliseconds (0 when unreadable).
 */
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

public final class MediaUtil {
    public static long getDuration(String path) {
        VideoHandle.PlainVideo plain = VideoHandle.PlainVideo.read(path); // the video stand-ins' plain files
        if (plain != null) return plain.duration;
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (Exception e) {
            return 0;
        } finally {
            try { r.release(); } catch (Exception ignored) { }
        }
    }
}
