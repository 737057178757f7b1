/* Stand-in for the media library's HTTP client's quiet close. */
package internal;

import java.io.Closeable;

public class IoUtil {
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (Exception ignored) {
        }
    }
}
