/* Stand-in for the media library's parsable byte buffer with a read position and a limit. */
package bytes;

public class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader(int size, boolean unused) {
        data = new byte[size];
    }

    public void reset(int size) {
        if (data.length < size) data = new byte[size];
        position = 0;
        limit = size;
    }

    public void wrap(byte[] bytes, int size) {
        data = bytes;
        position = 0;
        limit = size;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skip(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    /** Copies length bytes from the read position into target at offset. */
    public void readBytes(int offset, int length, byte[] target) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
