package unnamed;

/** A named holder of one value. */
public final class Describer {
    public final String name;
    public final int kind;
    public Object value;

    public Describer(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
