package unnamed;

/** An error of a call between the host and Dart: its code, message and details. */
public final class PigeonErrors extends RuntimeException {
    public final String code;
    public final Object details;

    /**
     * Private, so every instance comes through create.
     */
    private PigeonErrors(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    public static PigeonErrors create(String code, String message, Object details) {
        return new PigeonErrors(code, message, details);
    }
}
