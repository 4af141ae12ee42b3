package unnamed;

/** Maps stream positions to times. */
public interface PositionSeeker {
    /**
     * The interface fixes no range for these values; implementations decide.
     */
    long clampToZero(long v);

    int lowestPriority();

    long unknownValue();
}
