package unnamed;

import java.nio.ByteBuffer;

/** Receives the reply to a channel message (null when nobody answered). */
public interface BinaryReplyListener {
    /**
     * Implementations must accept null and check it before reading the buffer.
     */
    void reply(ByteBuffer reply);
}
