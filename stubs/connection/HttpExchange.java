/* Stand-in for the media library's HTTP client's exchange: one request/response on a connection. */
package connection;

import java.io.IOException;

public class HttpExchange {
    public SocketStreams streams;
    public boolean completed;

    public SocketStreams openStreams() throws IOException {
        if (streams == null) throw new IOException("no connection");
        return streams;
    }

    public void complete(long bytesRead, boolean responseDone, boolean requestDone, IOException e) {
        completed = true;
    }
}
