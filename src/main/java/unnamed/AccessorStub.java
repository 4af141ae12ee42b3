package unnamed;

/** The account accessor's binder stub; reading value loads it. */
public final class AccessorStub {
    /**
     * Static and mutable, so the process holds a single value.
     */
    public static int value;
}
