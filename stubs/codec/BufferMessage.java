/* Stand-in for ExoPlayer's queued codec input: which buffer to queue and how. */
package codec;

import android.media.MediaCodec;

public class BufferMessage {
    public int index;
    public int offset;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
