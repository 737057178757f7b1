/* Stand-in for the HTTP client's web socket: upgrade check, streams and the listener told of opening and failure. */
package ws;

import java.io.IOException;

import connection.HttpExchange;
import connection.SocketStreams;
import okhttp3.Response;

public class WebSocketSession {
    public Listener listener;
    public String name;
    public SocketStreams streams;
    public Exception failure;

    public interface Listener {
        void onOpen(WebSocketSession session, Response response);
    }

    /**
     * Only the 101 status is checked; OkHttp also verifies the Connection, Upgrade and
     * Sec-WebSocket-Accept headers.
     */
    public void checkUpgrade(Response response, HttpExchange exchange) throws IOException {
        if (response.code() != 101) throw new IOException("Expected HTTP 101 response but was '" + response.code() + "'");
    }

    public void initStreams(String name, SocketStreams streams) {
        this.name = name;
        this.streams = streams;
    }

    public void loopReader() throws IOException {
        while (streams.source.read() != -1) {
        }
    }

    public void fail(Exception e, Response response) {
        failure = e;
    }
}
