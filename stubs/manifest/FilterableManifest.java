/* Stand-in for the media library's manifest that can be copied with a stream filter. */
package manifest;

import android.net.Uri;

public class FilterableManifest {
    public final Uri uri;

    public FilterableManifest(Uri uri) {
        this.uri = uri;
    }

    public FilterableManifest copy() {
        return new FilterableManifest(uri);
    }
}
