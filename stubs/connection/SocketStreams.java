/* Stand-in for the media library's HTTP client's socket streams. */
package connection;

import java.io.InputStream;
import java.io.OutputStream;

public class SocketStreams {
    public final InputStream source;
    public final OutputStream sink;

    public SocketStreams(InputStream source, OutputStream sink) {
        this.source = source;
        this.sink = sink;
    }
}
