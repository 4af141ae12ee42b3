package unnamed;

/** The push-service receiver that TaskRunnable kind 9 runs for; kind 9 reads no member of it. */
public final class Receiver {
}
