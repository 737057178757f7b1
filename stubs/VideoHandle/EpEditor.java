/*
 * Stand-in for the ffmpeg-based video editor's EpEditor. No ffmpeg here: an edit writes the output
 * file from the input bytes (plain copy; overlays and reversing are not rendered), reporting
 * progress, then onSuccess; a missing/unreadable input or unwritable output gives onFailure.
 * Runs on the calling thread.
 */
package VideoHandle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EpEditor {

    public static class OutputOption {
        public final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        run(video == null ? null : video.videoPath, option == null ? null : option.outPath, listener);
    }

    public static void reverse(String videoIn, String out, boolean reverseVideo, boolean reverseAudio, OnEditorListener listener) {
        run(videoIn, out, listener);
    }

    private static void run(String in, String out, OnEditorListener listener) {
        if (in == null || out == null || !new File(in).isFile()) {
            listener.onFailure();
            return;
        }
        File src = new File(in);
        File dst = new File(out);
        if (dst.getParentFile() != null) dst.getParentFile().mkdirs();
        long total = Math.max(1, src.length()), done = 0;
        try (InputStream is = new FileInputStream(src); OutputStream os = new FileOutputStream(dst)) {
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = is.read(buf)) > 0) {
                os.write(buf, 0, n);
                done += n;
                listener.onProgress(done / (float) total);
            }
        } catch (IOException e) {
            dst.delete();
            listener.onFailure();
            return;
        }
        listener.onSuccess();
    }
}
