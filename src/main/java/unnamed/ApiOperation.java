package unnamed;

/**
 * A client call: value is its required features (an outer operation) or the RemoteOperation to
 * run (the wrapped one); whether missing features are resolved on their own.
 */
public final class ApiOperation {
    /**
     * Holds either a feature list or a RemoteOperation, so check its type before casting.
     */
    public final Object value;
    public final Object wrapped;
    public final boolean autoResolveMissingFeatures;

    public ApiOperation(Object value, Object wrapped, boolean autoResolveMissingFeatures) {
        this.value = value;
        this.wrapped = wrapped;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
    }
}
