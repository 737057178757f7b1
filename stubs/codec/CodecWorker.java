/*
 * Stand-in for ExoPlayer's asynchronous codec input queueing: the codec, the first error seen, a
 * releaser run on request, the shared pool of spent messages and the lock for secure queuing.
 */
package codec;

import android.media.MediaCodec;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class CodecWorker {
    public interface Releaser {
        void release();
    }

    public static final Object lock = new Object();
    public static final ArrayDeque<BufferMessage> pool = new ArrayDeque<>();

    public MediaCodec codec;
    public Releaser releaser;
    public final AtomicReference<RuntimeException> error = new AtomicReference<>();
}
