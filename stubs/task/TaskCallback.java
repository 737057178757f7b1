/* Stand-in for the video editor's progress/success/failure callback. */
package task;
public interface TaskCallback {
    void onProgress(int progress);
    void onSuccess(String path);
    void onFailure();
}
