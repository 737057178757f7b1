/* Stand-in for the video editing library's processor singleton used for merging. */
package editor;

import processor.MediaProcessor;

public class ProcessorHolder {
    public static final MediaProcessor INSTANCE = new MediaProcessor();
}
