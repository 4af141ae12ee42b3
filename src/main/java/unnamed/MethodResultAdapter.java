/*
 * Passes an OperationResult's success and error answers unchanged to a PlatformResult. An
 * operation that reports through OperationResult therefore answers the method call directly.
 */
package unnamed;

/** Hands an operation's answer to a method-call result. */
public final class MethodResultAdapter implements OperationResult {
    public final PlatformResult result;

    public MethodResultAdapter(PlatformResult result) {
        this.result = result;
    }

    @Override
    public void success(Object value) {
        result.success(value);
    }

    @Override
    public void error(String errorCode, String errorMessage, Object data) {
        result.error(errorCode, errorMessage, data);
    }
}
