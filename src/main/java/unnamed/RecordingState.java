package unnamed;

/** Whether a recording controller is running. */
public enum RecordingState {
    /**
     * Controllers start in this state.
     */
    CONFIGURED,
    STARTED
}
