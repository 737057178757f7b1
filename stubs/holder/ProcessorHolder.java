/* Stand-in for the video editing library's shared processor slot. */
package holder;

import processor.MediaProcessor;

public class ProcessorHolder {
    public static final MediaProcessor processor = new MediaProcessor();
}
