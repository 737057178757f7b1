/* Stand-in for the media library's default HLS parser factory. */
package hls;

import core.UriParser;
import loading.PlaylistParser;

public class DefaultParserFactory {
    public UriParser createParser() {
        return new PlaylistParser(null, null);
    }
}
