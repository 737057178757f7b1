/* Stand-in for the media library's bit reader over a byte array. */
package bits;

public class BitReader {
    public byte[] data;
    private int mBitPosition;

    /**
     * This stub ignores limit, unlike the library's reader, which keeps it as the readable end.
     */
    public BitReader(byte[] data, int limit) {
        this.data = data;
    }

    public void setPosition(int bytePosition) {
        mBitPosition = bytePosition * 8;
    }

    public void skipBits(int count) {
        mBitPosition += count;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, mBitPosition++) {
            value = value << 1 | (data[mBitPosition >> 3] >> (7 - (mBitPosition & 7)) & 1);
        }
        return value;
    }
}
