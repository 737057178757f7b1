/* Stand-in for an HTTP client's socket utilities: closes a socket, ignoring failures. */
package netio;

import java.io.IOException;
import java.net.Socket;

public class Sockets {
    public static void closeQuietly(Socket socket) {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
