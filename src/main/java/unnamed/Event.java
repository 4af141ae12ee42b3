package unnamed;

/** An event handed to a Dispatcher (TaskRunnable kind 5). */
public final class Event {
}
