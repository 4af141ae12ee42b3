package unnamed;

/** The use-case targets (a bit set) that a surface output serves. */
public final class OutputSpec {
    /**
     * Several targets can be set at once, one bit each.
     */
    public final int targets;

    public OutputSpec(int targets) {
        this.targets = targets;
    }
}
