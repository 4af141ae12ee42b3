package unnamed;

/** A unit of loading that a loader runs. */
public interface LoadTask {
}
