package unnamed;

/** A value with an id; kind tells the record's role (11: a text-input target, 0: an input type). */
public final class ValueRecord {
    public final Object value;
    public final int id;
    public final int kind;

    /**
     * Kind 11 marks text-input targets, which is how TextInputHandler builds them.
     */
    public ValueRecord(Object value, int id, int kind) {
        this.value = value;
        this.id = id;
        this.kind = kind;
    }
}
