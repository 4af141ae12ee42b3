package unnamed;

import java.util.Comparator;

/**
 * A chain of comparisons. UNDECIDED (a ComparisonOrdering) still compares; once a comparison
 * differs the chain is LESS or GREATER, which ignore further comparisons and keep their result.
 */
public class OrderingChain {
    public static final OrderingChain UNDECIDED = new ComparisonOrdering();
    public static final OrderingChain LESS = new OrderingChain(-1);
    public static final OrderingChain GREATER = new OrderingChain(1);

    public final int value;

    /**
     * A value of 0 means equal so far.
     */
    public OrderingChain() {
        this(0);
    }

    public OrderingChain(int value) {
        this.value = value;
    }

    /**
     * Here every comparison is ignored, so a decided chain keeps its result.
     */
    public OrderingChain compareInts(int first, int second) {
        return this;
    }

    public OrderingChain compareObjects(Object first, Object second, Comparator comparator) {
        return this;
    }

    public OrderingChain compareBooleans(boolean first, boolean second) {
        return this;
    }

    public OrderingChain compareBooleansReversed(boolean first, boolean second) {
        return this;
    }

    /**
     * Like Comparator.compare, the sign gives the order: -1, 0 or 1 here.
     */
    public int result() {
        return value;
    }
}
