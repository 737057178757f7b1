/* Stand-in for the media library's timestamp search result: kind, time and byte position. */
package extractor;

public class SearchResult {
    public static final SearchResult NOT_FOUND = new SearchResult(-3, Long.MIN_VALUE + 1, -1);
    public final int type;
    public final long timestamp;
    public final long position;

    public SearchResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }
}
