package unnamed;

/** Hears a RecyclerViewTracker's changes. */
public interface TrackerListener {
}
