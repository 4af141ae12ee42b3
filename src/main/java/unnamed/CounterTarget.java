package unnamed;

/** What a counting Dispatcher (type 12) counts for. */
public interface CounterTarget {
}
