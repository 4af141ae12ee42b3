package unnamed;

/** A text field's autofill identity. */
public final class AutofillInfo {
    /**
     * Final, so a field's autofill identity is fixed at construction.
     */
    public final String uniqueId;

    public AutofillInfo(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
