package unnamed;

/** A named channel to Dart whose messages the codec encodes; the replies go to a ReplyHandler. */
public final class PigeonMessageChannel {
    public final PlatformMessenger messenger;
    public final String name;
    public final PigeonCodec codec;

    /** The task queue is for handlers of incoming messages, which this channel does not set. */
    public PigeonMessageChannel(PlatformMessenger messenger, String name, PigeonCodec codec, HandlerQueue taskQueue) {
        // The task queue argument is not kept.
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, ReplyHandler callback) {
        // The reply is decoded before the handler sees it. A null reply decodes to null, which
        // ReplyHandler reports as a channel error.
        messenger.sendWithReply(name, codec.encode(message), reply -> callback.reply(codec.decode(reply)));
    }
}
