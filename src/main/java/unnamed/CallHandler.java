package unnamed;

/** Handles the method calls of a method channel. */
public interface CallHandler {
    /**
     * Each call gets its own result, through which the handler answers.
     */
    void onMethodCall(PlatformMethodCall call, PlatformResult result);
}
