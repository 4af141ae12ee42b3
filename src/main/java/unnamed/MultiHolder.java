package unnamed;

/** A pair of values; kind tells what they are. */
public final class MultiHolder {
    public final int kind;
    public Object first;
    public Object second;

    /**
     * The byte is ignored, and both values start null.
     */
    public MultiHolder(int kind, byte unused) {
        this.kind = kind;
    }
}
