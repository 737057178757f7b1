/* Stand-in for the media library's track output that drops what it receives. */
package extractor;

public class DiscardingTrackSink implements TrackSink {
    @Override
    public void sampleData(byte[] data, int length) {
    }
}
