/* Stand-in for the media library's subtitle timeline: cue event times and the cues active at a time. */
package text;

import java.util.List;

public interface CueTimeline {
    int getNextEventIndex(long timeUs);

    long getEventTime(int index);

    int getEventCount();

    List getCues(long timeUs);
}
