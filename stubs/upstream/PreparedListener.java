/* Stand-in for ExoPlayer's Loader.Callback: load completion, cancel and error. */
package upstream;
public interface PreparedListener {
    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);
    void onLoadCancelled(Loadable loadable, long elapsedMs, long loadDurationMs, boolean released);
    LoadErrorAction onLoadError(Loadable loadable, long elapsedMs, long loadDurationMs, java.io.IOException error, int errorCount);
}
