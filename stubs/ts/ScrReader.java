/* Stand-in for the media library's MPEG program stream system clock reference reader. */
package ts;

import bytes.ByteReader;

public class ScrReader {
    /** Reads the 33-bit clock reference of a pack header (6 bytes), or the "unset" sentinel when its marker bits are wrong. */
    public static long readScr(ByteReader buffer) {
        if (buffer.bytesLeft() < 6) return -9223372036854775807L;
        byte[] d = buffer.data;
        int p = buffer.position;
        if ((d[p] & 0xC4) != 0x44 || (d[p + 2] & 4) != 4 || (d[p + 4] & 4) != 4) return -9223372036854775807L;
        return ((d[p] & 0x38L) >> 3) << 30 | (d[p] & 3L) << 28 | (d[p + 1] & 0xFFL) << 20
                | ((d[p + 2] & 0xF8L) >> 3) << 15 | (d[p + 2] & 3L) << 13 | (d[p + 3] & 0xFFL) << 5 | (d[p + 4] & 0xF8L) >> 3;
    }
}
