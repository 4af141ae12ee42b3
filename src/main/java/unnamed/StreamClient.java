package unnamed;

/** The session client of a stream; state 1 once the stream's data has been received. */
public final class StreamClient {
    /**
     * State is 0 until the stream's data arrives, then 1.
     */
    public int state;
}
