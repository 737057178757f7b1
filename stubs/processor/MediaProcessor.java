/*
 * Stand-in for the video editing library's media processor (cut, speed change, merge). No codec:
 * the output is written beside the first input as a plain byte copy (merge: the inputs' bytes in
 * order), with progress in percent, then onSuccess(outputPath); a missing input gives onFailure.
 */
package processor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

import task.TaskCallback;

public class MediaProcessor {

    public void cutVideo(String path, long start, long end, TaskCallback callback) {
        write(Collections.singletonList(path), "cut", callback);
    }

    public void changeSpeed(String path, float speed, TaskCallback callback) {
        write(Collections.singletonList(path), "speed", callback);
    }

    public void mergeVideos(List<String> paths, TaskCallback callback) {
        write(paths, "merge", callback);
    }

    private void write(List<String> paths, String tag, TaskCallback callback) {
        if (paths == null || paths.isEmpty()) {
            callback.onFailure();
            return;
        }
        long total = 0;
        for (String p : paths) {
            if (p == null || !new File(p).isFile()) {
                callback.onFailure();
                return;
            }
            total += new File(p).length();
        }
        File first = new File(paths.get(0));
        File out = new File(first.getParentFile(), tag + "_" + System.currentTimeMillis() + ".mp4");
        long done = 0;
        try (OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[64 * 1024];
            for (String p : paths) {
                try (InputStream is = new FileInputStream(p)) {
                    int n;
                    while ((n = is.read(buf)) > 0) {
                        os.write(buf, 0, n);
                        done += n;
                        callback.onProgress((int) (done * 100 / Math.max(1, total)));
                    }
                }
            }
        } catch (IOException e) {
            out.delete();
            callback.onFailure();
            return;
        }
        callback.onSuccess(out.getPath());
    }
}
