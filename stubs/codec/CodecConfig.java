/* Stand-in for the media library's codec configuration: codec name, format, surface and crypto. */
package codec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public class CodecConfig {
    public CodecInfo codecInfo;
    public MediaFormat format;
    public Surface surface;
    public MediaCrypto crypto;

    public static class CodecInfo {
        public String name;
    }
}
