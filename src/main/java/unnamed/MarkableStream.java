package unnamed;

/** A buffered input whose mark is kept for markLimit bytes. */
public final class MarkableStream {
    public byte[] buffer;
    public int markLimit;

    public MarkableStream(int bufferSize) {
        // markLimit stays 0 until it is set.
        this.buffer = new byte[bufferSize];
    }
}
