package unnamed;

/** The reply of an incoming call, handed to the code that answers it. */
public final class ReplyCallback {
    public final MessageReply reply;

    public ReplyCallback(MessageReply reply) {
        // Only holds the reply; answering is left to whoever receives this.
        this.reply = reply;
    }
}
