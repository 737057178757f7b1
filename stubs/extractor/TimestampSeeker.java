/* Stand-in for the media library's binary search seeker over timestamps. */
package extractor;

public interface TimestampSeeker {
    SearchResult searchForTimestamp(InputReader input, long targetTimestamp);

    void onSeekFinished();
}
