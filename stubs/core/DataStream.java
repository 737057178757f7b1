/* Stand-in for the media library's data source a parser reads from. */
package core;

import java.io.IOException;

public interface DataStream {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
