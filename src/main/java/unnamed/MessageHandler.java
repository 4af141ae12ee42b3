package unnamed;

import java.nio.ByteBuffer;

/** Handles the messages sent on one channel and answers through the reply. */
public interface MessageHandler {
    /**
     * The handler answers this message through reply.
     */
    void onMessage(ByteBuffer message, BinaryReplyListener reply);
}
