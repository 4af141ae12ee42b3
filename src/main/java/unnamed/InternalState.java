package unnamed;

/** Where a camera is in opening and closing. */
public enum InternalState {
    /**
     * The states follow the open sequence, from set-up to opened.
     */
    INITIALIZED,
    PENDING_OPEN,
    OPENING,
    OPENED
}
