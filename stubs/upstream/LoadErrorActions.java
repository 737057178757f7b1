/* Stand-in for ExoPlayer's Loader error action constants. */
package upstream;
public final class LoadErrorActions {
    public static final LoadErrorAction DEFAULT = new LoadErrorAction(false);
}
