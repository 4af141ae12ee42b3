package unnamed;

/** Kind 0: sends a method call on the push plugin's channel, preparing the engine first. */
public final class ChannelCall implements Runnable {
    public final PushApplication app;
    public final String method;
    public final Object arguments;
    public final int kind;

    public ChannelCall(PushApplication app, String method, Object arguments, int kind) {
        this.app = app;
        this.method = method;
        this.arguments = arguments;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Prepared first, so the method is sent only after prepareEngine(true) returns.
        app.prepareEngine(true);
        // Uses the static instance, which must be set before this runs.
        ChatPushPlugin.instance.channel.invokeMethod(method, arguments);
    }
}
