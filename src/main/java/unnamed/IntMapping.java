package unnamed;

/** A mapping of ints; EMPTY maps nothing. */
public final class IntMapping {
    /**
     * One shared instance stands for the empty mapping.
     */
    public static final IntMapping EMPTY = new IntMapping();
}
