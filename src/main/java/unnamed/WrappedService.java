package unnamed;

/** A service that a holder wraps. */
public interface WrappedService {
}
