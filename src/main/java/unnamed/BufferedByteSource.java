/*
 * Puts a ByteQueue buffer in front of an upstream source, and close releases both of them.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** An upstream source read through a buffer; closing it closes the upstream. */
public final class BufferedByteSource implements Closeable {
    public final ByteQueue buffer = new ByteQueue();
    public final ByteSource upstream;
    public boolean closed;

    public BufferedByteSource(ByteSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public void close() throws IOException {
        // A second close returns at once, so the upstream is closed at most once.
        if (closed) return;
        // The flag is set before anything is closed, so even when upstream.close throws, later
        // calls return at once.
        closed = true;
        upstream.close();
        buffer.close();
    }

    @Override
    public String toString() {
        return "buffer(" + upstream + ")";
    }
}
