package unnamed;

/** Delivers an error to a method-call result when run. */
public final class ErrorReply implements Runnable {
    public final PlatformResult result;
    public final String errorCode;
    public final String errorMessage;
    public final Object data;
    public final int kind;

    public ErrorReply(PlatformResult result, String errorCode, String errorMessage, Object data, int kind) {
        this.result = result;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Passes the code, message and data on as given; every kind delivers the same error.
        result.error(errorCode, errorMessage, data);
    }
}
