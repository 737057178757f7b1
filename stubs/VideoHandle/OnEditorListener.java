/* Stand-in for the ffmpeg video editor library's OnEditorListener: progress/result callbacks of an edit. */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** progress as a fraction 0..1 */
    void onProgress(float progress);
}
