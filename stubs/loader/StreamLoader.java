/* Stand-in for a media library's stream loader: reads its request's stream to the end, keeping the last error. */
package loader;

import java.io.IOException;
import java.io.InputStream;

public class StreamLoader {
    public final Request request;
    public IOException lastError;
    public long bytesLoaded;

    public StreamLoader(Request request) {
        this.request = request;
    }

    public void load() throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = request.stream.read(buffer)) != -1) bytesLoaded += read;
    }

    public static class Request {
        public final int id;
        final InputStream stream;

        public Request(int id, InputStream stream) {
            this.id = id;
            this.stream = stream;
        }
    }
}
