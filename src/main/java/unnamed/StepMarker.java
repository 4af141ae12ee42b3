package unnamed;

/** A marker of one step of a walk, with its kind and value. */
public final class StepMarker {
    public final int kind;
    public final Object value;

    /**
     * kind says how to read value, and the pair is fixed once built.
     */
    public StepMarker(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
