package unnamed;

/** Sends the reply to an incoming message. */
public interface MessageReply {
    /**
     * This answers the one message this reply belongs to.
     */
    void send(Object message);
}
