/* Stand-in for the media library's track output that receives samples. */
package extractor;

public interface TrackSink {
    void sampleData(byte[] data, int length);
}
