package unnamed;

/** Receives a recorder's events by code. */
public interface RecorderEventHandler {
    /**
     * code tells which event it is; event carries its data.
     */
    void send(int code, Object event);
}
