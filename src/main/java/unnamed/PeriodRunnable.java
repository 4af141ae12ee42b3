package unnamed;

/** Work posted to a stream period's handler; kind 1: the session set-up completed, so the period is prepared. */
public final class PeriodRunnable implements Runnable {
    public final StreamPeriod period;
    public final int kind;

    public PeriodRunnable(StreamPeriod period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind marks the period prepared.
        period.prepared = true;
    }
}
