/* Stand-in for the media library's timestamp adjuster: 90 kHz clock values to microseconds from the first one. */
package util;

public class TimeAdjuster {
    public long firstUs = Long.MIN_VALUE;

    public long adjust(long pts90kHz) {
        long us = pts90kHz * 1000000L / 90000L;
        if (firstUs == Long.MIN_VALUE) firstUs = us;
        return us - firstUs;
    }
}
