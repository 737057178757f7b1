/* Stand-in for ExoPlayer's ParsingLoadable.Parser. */
package action;
public interface ActionListener {
    Object parseManifest(android.net.Uri uri, upstream.DataSource dataSource) throws java.io.IOException;
}
