package unnamed;

/** The reply to a platform-channel method call: one success, error or not-implemented answer. */
public interface PlatformResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    /**
     * The answer for a method the receiver does not handle.
     */
    void notImplemented();
}
