/*
 * Holds a value and its consumer so the handoff can run later on whichever thread runs it. run
 * calls consumer.accept with the stored value, whatever the kind.
 */
package unnamed;

/** Kind 9: hands a background result to its consumer. */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final ResultConsumer consumer;
    public final Object value;

    public MainThreadTask(int kind, ResultConsumer consumer, Object value) {
        this.kind = kind;
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public void run() {
        consumer.accept(value);
    }
}
