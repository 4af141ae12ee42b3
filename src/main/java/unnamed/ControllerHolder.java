package unnamed;

/** Holds the recording controller whose flag is set. */
public final class ControllerHolder {
    /**
     * Held as Object; fixed at construction.
     */
    public final Object controller;

    public ControllerHolder(Object controller) {
        this.controller = controller;
    }
}
