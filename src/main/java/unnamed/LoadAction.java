package unnamed;

/** What a loader does after a load error: retry it or not. */
public final class LoadAction {
    /**
     * True asks the loader to run the failed load again.
     */
    public final boolean retry;

    public LoadAction(boolean retry) {
        this.retry = retry;
    }
}
