/*
 * A mutable int holder; count returns the current value, which starts at zero.
 */
package unnamed;

/** A count. */
public final class Counter {
    public int value;

    public int count() {
        return value;
    }
}
