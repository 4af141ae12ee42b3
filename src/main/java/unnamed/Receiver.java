package unnamed;

/** Receives push-service results and posts them to the registered callbacks (TaskRunnable kind 9). */
public final class Receiver {
}
