package unnamed;

/** The outcome of connecting to a service: error code 0 is success. */
public final class ConnectionResult {
    public final int errorCode;

    /**
     * Any nonzero code is a failure; no range is checked.
     */
    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{errorCode=" + errorCode + "}";
    }
}
