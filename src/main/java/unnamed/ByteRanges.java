package unnamed;

/** Range checks for byte arrays. */
public final class ByteRanges {
    /** Throws ArrayIndexOutOfBoundsException unless offset..offset+byteCount lies within size. */
    public static void checkBounds(long size, long offset, long byteCount) {
        // The OR is negative when either value is; size - offset avoids overflowing offset +
        // byteCount.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
