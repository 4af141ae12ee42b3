package unnamed;

/** Why a load job runs again. */
public enum RerunReason {
    /**
     * The only reason there is.
     */
    SWITCH_TO_SOURCE_SERVICE
}
