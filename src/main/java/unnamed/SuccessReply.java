package unnamed;

/** Delivers a success value to a method-call result when run. */
public final class SuccessReply implements Runnable {
    public final int kind;
    public final PlatformResult result;
    public final Object value;

    public SuccessReply(int kind, PlatformResult result, Object value) {
        this.kind = kind;
        this.result = result;
        this.value = value;
    }

    @Override
    public void run() {
        // kind plays no part here, and every reply calls success with value.
        result.success(value);
    }
}
