/* Stand-in for the video library's media helper (obfuscated name BitmapColorTuner): a video's duration in ms, 0 when unreadable. */
package media;

import VideoHandle.PlainVideo;

public class BitmapColorTuner {
    public static long getVideoDuration(String path) {
        PlainVideo v = PlainVideo.read(path);
        return v == null ? 0 : v.duration;
    }
}
