package unnamed;

/** Kind 0 holds the video capture whose stream state is set; kind 6 is one value in a Describer's description. */
public final class Builder {
    public final int kind;
    public final Object recording;
    public Builder next;
    public Object value;

    public Builder(Object recording) {
        // This constructor always makes kind 0, the kind that holds a recording.
        this.kind = 0;
        this.recording = recording;
    }

    public Builder(int kind) {
        this.kind = kind;
        // Other kinds carry no recording.
        this.recording = null;
    }
}
