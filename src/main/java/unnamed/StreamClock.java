package unnamed;

/** The timestamp adjuster a section reader is attached with. */
public interface StreamClock {
}
