/*
 * Stand-in for the ffmpeg video editor library's OnEditorListener: progress/result callbacks of an
 * edit. The app's callback holders also take the processor's percent/path callbacks through it,
 * so it carries task.TaskCallback's methods as well.
 */
package VideoHandle;

import task.TaskCallback;

public interface OnEditorListener extends TaskCallback {
    void onSuccess();

    void onFailure();

    /** progress as a fraction 0..1 */
    void onProgress(float progress);
}
