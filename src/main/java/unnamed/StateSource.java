package unnamed;

/** The error side of a value-or-error (Dispatcher type 17). */
public final class StateSource {
}
