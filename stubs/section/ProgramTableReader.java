/* Stand-in for the media library's transport stream program map table reader registered for a pid. */
package section;

import bytes.ByteReader;
import extractor.ExtractorSink;
import ts.SectionPayloadConsumer;
import ts.TrackIdGenerator;
import ts.TsReader;
import util.TimeAdjuster;

public class ProgramTableReader implements SectionPayloadConsumer {
    public final TsReader tsReader;
    public final int pid;

    public ProgramTableReader(TsReader tsReader, int pid) {
        this.tsReader = tsReader;
        this.pid = pid;
    }

    @Override
    public void init(TimeAdjuster timeAdjuster, ExtractorSink output, TrackIdGenerator idGenerator) {
    }

    @Override
    public void consume(ByteReader sectionData) {
    }
}
