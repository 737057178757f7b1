/* Stand-in for the media library's transport stream section reader feeding its consumer. */
package ts;

public class SectionReader {
    public final SectionPayloadConsumer consumer;

    public SectionReader(SectionPayloadConsumer consumer) {
        this.consumer = consumer;
    }
}
