package unnamed;

/** Hears how a future ended: its value, or the failure it ended with. */
public interface ResultCallback {
    void onSuccess(Object result);

    /**
     * Called in place of onSuccess when the future ended with a failure.
     */
    void onFailure(Throwable error);
}
