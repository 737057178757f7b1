/* Stand-in for ExoPlayer's Loader.Loadable. */
package upstream;
public interface Loadable {
}
