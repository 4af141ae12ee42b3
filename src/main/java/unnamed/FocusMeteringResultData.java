package unnamed;

/** The outcome of a focus-metering action. */
public final class FocusMeteringResultData {
    /**
     * Whether the action succeeded; fixed at construction.
     */
    public final boolean isSuccessful;

    public FocusMeteringResultData(boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
    }
}
