/*
 * Stand-in for the video editing library's media processor (cut, speed change, merge). No codec:
 * videos are the plain files of VideoHandle.PlainVideo. The output goes to a new file in the work
 * folder; progress (percent per frame), onSuccess(outputPath) and onFailure() are posted to the
 * main thread. Unreadable inputs, no inputs, or a cut whose end is not after its start fail.
 * cutVideo takes start and end in seconds.
 */
package processor;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import VideoHandle.PlainVideo;
import stark.common.basic.utils.WorkPathUtil;
import task.TaskCallback;

public class MediaProcessor {
    public void cutVideo(String path, long start, long end, TaskCallback callback) {
        PlainVideo in = PlainVideo.read(path);
        run(Collections.singletonList(path), in == null || end <= start ? null : in.cut(start * 1000, end * 1000), callback);
    }

    public void changeSpeed(String path, float speed, TaskCallback callback) {
        PlainVideo in = PlainVideo.read(path);
        run(Collections.singletonList(path), in == null || speed <= 0 ? null : in.speed(speed), callback);
    }

    public void mergeVideos(List<String> paths, TaskCallback callback) {
        List<PlainVideo> parts = new ArrayList<>();
        if (paths != null) {
            for (String p : paths) {
                PlainVideo v = PlainVideo.read(p);
                if (v == null) break;
                parts.add(v);
            }
        }
        boolean ok = paths != null && !paths.isEmpty() && parts.size() == paths.size();
        run(paths, ok ? PlainVideo.concat(parts) : null, callback);
    }

    private void run(List<String> inputs, PlainVideo result, TaskCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (result == null) {
            main.post(callback::onFailure);
            return;
        }
        int n = Math.max(1, result.times.size());
        for (int i = 1; i <= n; i++) {
            int percent = i * 100 / n;
            main.post(() -> callback.onProgress(percent));
        }
        String out = WorkPathUtil.generateVideoFilePath(inputs.get(0));
        try {
            result.write(out);
        } catch (IOException e) {
            main.post(callback::onFailure);
            return;
        }
        main.post(() -> callback.onSuccess(out));
    }
}
