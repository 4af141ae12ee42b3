package unnamed;

/**
 * A bounds query: the parent's and a child's start and end, and the flags saying which relations
 * must hold. Each 4-bit group is one comparison (child start vs parent start, child start vs
 * parent end, child end vs parent start, child end vs parent end, from the low bits up); its bits
 * 1, 2, 4 allow greater, equal and less.
 */
public final class BoundFlags {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    public BoundFlags(int flags) {
        this.flags = flags;
    }

    /** True when every group that has flags allows how its two edges compare. */
    public boolean matches() {
        int[][] pairs = {{childStart, parentStart}, {childStart, parentEnd}, {childEnd, parentStart}, {childEnd, parentEnd}};
        for (int group = 0; group < 4; group++) {
            // Only bits 1, 2 and 4 of a group count; bit 8 is masked off.
            int allowed = (flags >> (group * 4)) & 7;
            int a = pairs[group][0];
            int b = pairs[group][1];
            // Example: child start 5 and parent start 3 give relation 1, greater.
            int relation = a > b ? 1 : (a == b ? 2 : 4);
            // A group with no flags set places no constraint on its pair.
            if (allowed != 0 && (allowed & relation) == 0) {
                return false;
            }
        }
        return true;
    }
}
