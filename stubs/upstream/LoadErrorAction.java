/* Stand-in for ExoPlayer's Loader.LoadErrorAction. */
package upstream;
public class LoadErrorAction {
    public final boolean retry;
    public LoadErrorAction(boolean retry) { this.retry = retry; }
}
