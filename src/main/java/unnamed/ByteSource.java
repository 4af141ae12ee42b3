package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** A source of bytes that moves up to byteCount bytes into the sink; -1 at the end of input. */
public interface ByteSource extends Closeable {
    /**
     * May move fewer than byteCount bytes; only -1 marks the end.
     */
    long read(ByteQueue sink, long byteCount) throws IOException;
}
