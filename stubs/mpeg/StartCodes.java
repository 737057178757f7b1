/* Stand-in for the media library's MPEG start code helper. */
package mpeg;

public class StartCodes {
    /** The four bytes at position read as a big-endian int. */
    public static int peekInt(byte[] data, int position) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8 | data[position + 3] & 0xFF;
    }
}
