package unnamed;

/** Reads big-endian bit fields from a byte array. */
public final class BitReader {
    public final byte[] data;
    public final int limit;
    public int bitPosition;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Moves to the start of the byte at position. */
    public void setPosition(int position) {
        bitPosition = position * 8;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            // Bit 7 of each byte comes first: position 0 reads the top bit of data[0], position 9
            // reads bit 6 of data[1].
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            // With a count over 32, the earliest bits shift out of the int.
            value = (value << 1) | bit;
        }
        return value;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }
}
