package unnamed;

/** Takes one value. */
public interface ResultConsumer {
    void accept(Object value);
}
