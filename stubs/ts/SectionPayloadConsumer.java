/* Stand-in for the media library's consumer of transport stream section payloads. */
package ts;

import bytes.ByteReader;
import extractor.ExtractorSink;
import util.TimeAdjuster;

public interface SectionPayloadConsumer {
    void init(TimeAdjuster timeAdjuster, ExtractorSink output, TrackIdGenerator idGenerator);

    void consume(ByteReader sectionData);
}
