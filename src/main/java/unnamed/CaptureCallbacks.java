package unnamed;

/** The image pipeline of still captures; listeners is its CaptureListeners. */
public final class CaptureCallbacks {
    /**
     * Set once at construction and never replaced.
     */
    public final Object listeners;

    public CaptureCallbacks(Object listeners) {
        this.listeners = listeners;
    }
}
