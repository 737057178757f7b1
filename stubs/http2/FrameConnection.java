/* Stand-in for an HTTP/2 connection: its name and the ping frames it writes to its stream. */
package http2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FrameConnection {
    public final String connectionName;
    private final DataOutputStream mOut;

    public FrameConnection(String connectionName, OutputStream out) {
        this.connectionName = connectionName;
        mOut = new DataOutputStream(out);
    }

    public IOException failure;

    /** Writes a PING frame: 8-byte payload, type 6, ACK flag when ack; a write error fails the connection. */
    public synchronized void writePing(int payload1, int payload2, boolean ack) {
        try {
            mOut.writeInt(8 << 8 | 6);
            mOut.writeByte(ack ? 1 : 0);
            mOut.writeInt(0);
            mOut.writeInt(payload1);
            mOut.writeInt(payload2);
            mOut.flush();
        } catch (IOException e) {
            failure = e;
        }
    }
}
