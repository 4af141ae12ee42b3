package unnamed;

/** Holds whether memory was trimmed for it. */
public final class MemoryTrimOwner {
    /**
     * It is false until set; nothing here resets it.
     */
    public boolean trimmed;
}
