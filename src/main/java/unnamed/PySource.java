package unnamed;

/** The object a Python wrapper wraps. */
public interface PySource {
}
