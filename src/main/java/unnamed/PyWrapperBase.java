package unnamed;

/** Base of the Python wrappers: holds the wrapped source. */
public class PyWrapperBase {
    public final PySource source;

    public PyWrapperBase(PySource source) {
        // Stored as given, with no check.
        this.source = source;
    }
}
