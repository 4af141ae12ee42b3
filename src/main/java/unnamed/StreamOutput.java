package unnamed;

/** The extractor output a section reader is attached to. */
public interface StreamOutput {
}
