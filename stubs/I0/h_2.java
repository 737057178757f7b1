/* Stand-in for the media player's subtitle (obfuscated name h_2): event times and the cues at a time. */
package I0;

import java.util.List;

public interface h_2 {
    /** Index of the first event after the time, or -1. */
    int b(long timeUs);

    List f(long timeUs);

    long l(int index);

    int r();
}
