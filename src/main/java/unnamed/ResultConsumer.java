package unnamed;

/** Receives a result. */
public interface ResultConsumer {
    void accept(Object value);
}
