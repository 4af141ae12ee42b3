package unnamed;

/** An operation asked for over a channel: its method, arguments and where its result goes. */
public abstract class BaseOperation {
    /**
     * Lookup by key; what a missing key returns is left to subclasses.
     */
    public abstract Object getArgument(String key);

    public abstract String getMethod();

    public abstract OperationResult getResult();

    public abstract boolean hasTransactionId();
}
