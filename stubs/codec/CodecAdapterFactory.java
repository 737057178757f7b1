/* Stand-in for the media library's codec adapter factory. */
package codec;

import java.io.IOException;

import core.AsyncCodecAdapter;

public interface CodecAdapterFactory {
    AsyncCodecAdapter createAdapter(CodecConfig config) throws IOException;
}
