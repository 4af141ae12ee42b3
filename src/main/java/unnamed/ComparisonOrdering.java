/*
 * Active step of a comparison chain: each compare method turns a three-way comparison into LESS,
 * GREATER or UNDECIDED through fromComparison.
 */
package unnamed;

import java.util.Comparator;

public final class ComparisonOrdering extends OrderingChain {
    /**
     * Only the sign matters: -5 gives LESS, 3 gives GREATER, and 0 gives UNDECIDED.
     */
    public static OrderingChain fromComparison(int i) {
        if (i < 0) {
            return OrderingChain.LESS;
        }
        if (i > 0) {
            return OrderingChain.GREATER;
        }
        return OrderingChain.UNDECIDED;
    }

    @Override
    public final OrderingChain compareInts(int first, int second) {
        return fromComparison(Integer.compare(first, second));
    }

    @Override
    public final OrderingChain compareObjects(Object first, Object second, Comparator comparator) {
        return fromComparison(comparator.compare(first, second));
    }

    @Override
    public final OrderingChain compareBooleans(boolean first, boolean second) {
        return fromComparison(Boolean.compare(first, second));
    }

    @Override
    public final OrderingChain compareBooleansReversed(boolean first, boolean second) {
        // The arguments are swapped, so true orders before false: (true, false) gives LESS.
        return fromComparison(Boolean.compare(second, first));
    }

    @Override
    public final int result() {
        // A chain at this step reports 0 as its result.
        return 0;
    }
}
