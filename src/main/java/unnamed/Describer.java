package unnamed;

/** A named holder of one value. */
public final class Describer {
    public final String name;
    public final int kind;
    public Object value;
    /** Kind 5 (a description): the last Builder of the values, whose list starts at value. */
    public Object builder;

    public Describer(String name, int kind) {
        this.name = name;
        this.kind = kind;
        if (kind == 5) {
            // value and builder start as the same head node; toString skips the head's own value.
            value = builder = new Builder(6);
        }
    }

    /** Kind 5: "name{value, value}". */
    @Override
    public String toString() {
        if (kind != 5) {
            return super.toString();
        }
        StringBuilder text = new StringBuilder(name).append('{');
        for (Builder next = ((Builder) value).next; next != null; next = next.next) {
            // A comma follows every value but the last: values 1 and 2 give "name{1, 2}".
            text.append(next.value).append(next.next != null ? ", " : "");
        }
        return text.append('}').toString();
    }
}
