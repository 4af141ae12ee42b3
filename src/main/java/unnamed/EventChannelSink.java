package unnamed;

/** Sends events to the other end of an event channel. */
public interface EventChannelSink {
    /**
     * Each call carries one value to the other end.
     */
    void send(Object event);
}
