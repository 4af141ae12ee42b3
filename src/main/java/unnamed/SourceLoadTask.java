package unnamed;

/** Loads the data of a sample source. */
public final class SourceLoadTask implements LoadTask {
}
