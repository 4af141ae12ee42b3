/*
 * Keeps the live bytes in one array, starting at head and running for size bytes. Writes append
 * after the live bytes and reads take from head, moving it forward. When a write won't fit past
 * the live bytes, they are first shifted to index 0, into a larger array when needed.
 */
package unnamed;

import java.io.EOFException;

/** A growable first-in first-out queue of bytes; as a source it hands its bytes to another queue. */
public final class ByteQueue implements ByteSource {
    public byte[] data = new byte[64];
    public int head;
    public long size;

    public void write(byte[] source, int offset, int byteCount) {
        int count = (int) size;
        // When old plus new bytes fit the array, the live bytes are moved to the front of the same
        // array; otherwise the array at least doubles. For example, 60 live bytes from head 4 plus
        // 10 more: 74 > 64 and 70 > 64, so a new 128-byte array is made.
        if (head + count + byteCount > data.length) {
            byte[] target = count + byteCount > data.length ? new byte[Math.max(2 * data.length, count + byteCount)] : data;
            System.arraycopy(data, head, target, 0, count);
            data = target;
            head = 0;
        }
        System.arraycopy(source, offset, data, head + count, byteCount);
        size += byteCount;
    }

    public byte readByte() throws EOFException {
        // An empty queue throws EOFException rather than returning a sentinel byte.
        if (size == 0L) throw new EOFException();
        size--;
        return data[head++];
    }

    /** Copies up to byteCount buffered bytes; -1 when the queue is empty. */
    public int read(byte[] sink, int offset, int byteCount) {
        if (size == 0L) return -1;
        int count = (int) Math.min(byteCount, size);
        System.arraycopy(data, head, sink, offset, count);
        head += count;
        size -= count;
        return count;
    }

    @Override
    public long read(ByteQueue sink, long byteCount) {
        if (size == 0L) return -1L;
        int count = (int) Math.min(byteCount, size);
        sink.write(data, head, count);
        head += count;
        size -= count;
        return count;
    }

    @Override
    public void close() {
        // The bytes are dropped but the array is kept.
        head = 0;
        size = 0L;
    }
}
