package unnamed;

/** Null checks that name what was null. */
public final class NullChecks {
    public static void checkNotNullValue(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }
}
