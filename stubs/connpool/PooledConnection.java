/* Stand-in for an HTTP client's pooled connection: its socket and when it became idle. */
package connpool;

import java.net.Socket;

public class PooledConnection {
    public long idleAtNanos;
    public int allocations;
    private final Socket mSocket;

    public PooledConnection(Socket socket) {
        mSocket = socket;
    }

    public Socket socket() {
        return mSocket;
    }
}
