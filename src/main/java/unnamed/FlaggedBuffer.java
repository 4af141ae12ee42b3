package unnamed;

/** A buffer with flag bits and a presentation time in microseconds. */
public class FlaggedBuffer {
    public final int mode;
    public int flags;
    public long timeUs;

    public FlaggedBuffer(int mode) {
        this.mode = mode;
    }

    public final boolean hasFlag(int flag) {
        // True only when every bit of flag is set, so a flag of 0 is always true.
        return (flags & flag) == flag;
    }
}
