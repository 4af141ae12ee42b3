package unnamed;

/** The shared companion of WindowTracker. */
public final class TrackerCompanion {
    /**
     * One shared instance, which holds no state.
     */
    public static final TrackerCompanion INSTANCE = new TrackerCompanion();
}
