package unnamed;

/** A named method channel on a messenger: incoming calls go to its handler and are answered through the codec. */
public final class MessageChannel {
    public final PlatformMessenger messenger;
    public final String name;
    public final JsonCodec codec;
    public final HandlerQueue taskQueue;

    public MessageChannel(PlatformMessenger messenger, String name, JsonCodec codec, HandlerQueue taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    /**
     * A null handler unregisters. A call the handler throws on is answered with an "error" reply;
     * notImplemented answers an empty reply.
     */
    public void setHandler(CallHandler handler) {
        // A null handler clears the channel; otherwise each message is decoded and passed to
        // handler with a result that replies.
        messenger.setMessageHandlerOnQueue(name, handler == null ? null : (message, reply) -> {
            // Decoding sits outside the try, so a message that fails to decode is not answered
            // here.
            PlatformMethodCall call = codec.decodeMethodCall(message);
            try {
                handler.onMethodCall(call, new PlatformResult() {
                    @Override
                    public void success(Object result) {
                        reply.reply(codec.encodeSuccessEnvelope(result));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        reply.reply(codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
                    }

                    @Override
                    public void notImplemented() {
                        reply.reply(null);
                    }
                });
            } catch (RuntimeException e) {
                // Only RuntimeExceptions are caught; the reply carries code "error" and the
                // message, which may be null.
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        }, taskQueue);
    }
}
