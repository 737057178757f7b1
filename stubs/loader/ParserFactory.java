/* Stand-in for the media library's parser factory. */
package loader;

import core.UriParser;

public interface ParserFactory {
    UriParser createParser();
}
