/* Stand-in for the media library's sample queue of a chunk output. */
package chunk;

import java.io.ByteArrayOutputStream;

import extractor.TrackSink;

public class SampleBuffer implements TrackSink {
    public final ByteArrayOutputStream samples = new ByteArrayOutputStream();

    @Override
    public void sampleData(byte[] data, int length) {
        samples.write(data, 0, length);
    }
}
