/* Stand-in for the media library's extractor input over a byte array: position, length and peeks. */
package extractor;

public class InputReader {
    public long position;
    public long length;
    private final byte[] mData;

    public InputReader(byte[] data) {
        mData = data;
        length = data.length;
    }

    public boolean peekFully(byte[] target, int offset, int count, boolean allowEndOfInput) {
        System.arraycopy(mData, (int) position, target, offset, count);
        return true;
    }
}
