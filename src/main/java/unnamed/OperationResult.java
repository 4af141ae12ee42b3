package unnamed;

/** Where an operation's answer goes. */
public interface OperationResult {
    void success(Object result);

    /**
     * This is called instead of success when the operation fails.
     */
    void error(String errorCode, String errorMessage, Object data);
}
