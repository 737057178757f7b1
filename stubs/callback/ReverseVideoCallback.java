/*
 * Stand-in for the video library's reverse-job listener: passes EpEditor's progress (as whole
 * percent), success (with the output path it was given) and failure on to the dispatcher.
 */
package callback;

import VideoHandle.OnEditorListener;

import processor.MediaProcessor;
import task.TaskCallback;

public class ReverseVideoCallback implements OnEditorListener {
    public final MediaProcessor processor;
    public final TaskCallback callback;
    public final String outPath;
    public final int kind;

    public ReverseVideoCallback(MediaProcessor processor, TaskCallback callback, String outPath, int kind) {
        this.processor = processor;
        this.callback = callback;
        this.outPath = outPath;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        callback.onSuccess(outPath);
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }

    @Override
    public void onProgress(float progress) {
        callback.onProgress((int) (progress * 100));
    }

    @Override
    public void onProgress(int progress) {
        callback.onProgress(progress);
    }

    @Override
    public void onSuccess(String path) {
        callback.onSuccess(path);
    }
}
