package unnamed;

/** Undoes a registration when its call is cancelled. */
public interface Unregistrar {
    /**
     * Runs when the call is cancelled, removing what registration added.
     */
    void unregisterListener();
}
