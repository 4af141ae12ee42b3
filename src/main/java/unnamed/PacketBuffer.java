/*
 * A cursor over a byte array. Each read or skip moves position forward, and bytesLeft returns
 * limit minus position.
 */
package unnamed;

/** A byte array read from a position up to its limit. */
public final class PacketBuffer {
    public final byte[] data;
    public int position;
    public final int limit;

    public PacketBuffer(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int readUnsignedByte() {
        // Masking with 0xFF turns the signed byte into 0 to 255. For example, byte -1 reads as
        // 255.
        return data[position++] & 0xFF;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
