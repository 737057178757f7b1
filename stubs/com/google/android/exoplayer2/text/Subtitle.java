/* Stand-in for ExoPlayer's subtitle: event times and the cues at a time. */
package com.google.android.exoplayer2.text;

import java.util.List;

public interface Subtitle {
    /** Index of the first event after the time, or -1. */
    int getNextEventTimeIndex(long timeUs);

    List getCues(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();
}
