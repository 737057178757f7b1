/* Stand-in for the media library's HLS playlist parser: reads the playlist text into a manifest. */
package loading;

import android.net.Uri;

import core.DataStream;
import core.UriParser;
import manifest.FilterableManifest;

public class PlaylistParser implements UriParser {
    public final MainPlaylist mainPlaylist;
    public final MediaPlaylist previousPlaylist;

    public PlaylistParser(MainPlaylist mainPlaylist, MediaPlaylist previousPlaylist) {
        this.mainPlaylist = mainPlaylist;
        this.previousPlaylist = previousPlaylist;
    }

    @Override
    public Object parse(Uri uri, DataStream stream) {
        return new FilterableManifest(uri);
    }
}
