package unnamed;

/** A period read from one sample source: whether it finished and what its load is. */
public final class SampleSourcePeriod {
    /**
     * false, and info null, until set.
     */
    public boolean finished;
    public LoadInfo info;
}
