/*
 * Stand-in for the ffmpeg-based video editor's EpEditor. No ffmpeg here: videos are the plain
 * files of VideoHandle.PlainVideo. exec writes the input with its picture overlays added ("D"
 * lines: x y w h picture), reverse writes the frames in backward order; progress goes out as a
 * fraction per frame, then onSuccess. An unreadable input or unwritable output gives onFailure.
 * Runs on the calling thread.
 */
package VideoHandle;

import java.io.IOException;

public class EpEditor {

    public static class OutputOption {
        public final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        PlainVideo in = video == null ? null : PlainVideo.read(video.videoPath);
        if (in != null) {
            for (EpDraw d : video.draws) {
                in.draws.add(d.x + " " + d.y + " " + d.width + " " + d.height + " " + d.picPath);
            }
        }
        finish(in, option == null ? null : option.outPath, listener);
    }

    public static void reverse(String videoIn, String out, boolean reverseVideo, boolean reverseAudio, OnEditorListener listener) {
        PlainVideo in = PlainVideo.read(videoIn);
        finish(in == null ? null : in.reverse(), out, listener);
    }

    private static void finish(PlainVideo result, String out, OnEditorListener listener) {
        if (result == null || out == null) {
            listener.onFailure();
            return;
        }
        int n = Math.max(1, result.times.size());
        for (int i = 1; i <= n; i++) listener.onProgress(i / (float) n);
        try {
            result.write(out);
        } catch (IOException e) {
            listener.onFailure();
            return;
        }
        listener.onSuccess();
    }
}
