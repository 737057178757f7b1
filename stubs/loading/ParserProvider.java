/* Stand-in for the media library's HLS playlist parser provider. */
package loading;

import core.UriParser;

public interface ParserProvider {
    UriParser createPlaylistParser(MainPlaylist mainPlaylist, MediaPlaylist previousPlaylist);
}
