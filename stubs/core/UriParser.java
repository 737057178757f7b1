/* Stand-in for the media library's parser of what a uri loads. */
package core;

import android.net.Uri;

import java.io.IOException;

public interface UriParser {
    Object parse(Uri uri, DataStream stream) throws IOException;
}
