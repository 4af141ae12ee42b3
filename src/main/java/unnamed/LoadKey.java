package unnamed;

/** The key of the source a load's data came from. */
public interface LoadKey {
}
