package unnamed;

/** A listener's reference to the end icon delegate it serves (TaskRunnable kinds 3 and 7). */
public final class Wrapper {
    public final Object holder;

    /**
     * Untyped, because what it holds depends on the TaskRunnable kind.
     */
    public Wrapper(Object holder) {
        this.holder = holder;
    }
}
