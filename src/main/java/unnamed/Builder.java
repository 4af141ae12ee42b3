package unnamed;

/** Holds the video capture whose stream state is set. */
public final class Builder {
    public final Object recording;

    public Builder(Object recording) {
        this.recording = recording;
    }
}
