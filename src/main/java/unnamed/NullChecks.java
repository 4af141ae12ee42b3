/*
 * Static checks that throw NullPointerException on null and return otherwise; they differ only in
 * the message.
 */
package unnamed;

/** Null checks that name what was null. */
public final class NullChecks {
    public static void checkNotNullValue(Object value, String name) {
        // For example, checkNotNullValue(null, "id") throws with the message "id must not be
        // null".
        if (value == null) throw new NullPointerException(name + " must not be null");
    }

    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
    }
}
