package unnamed;

/** What every log record's header is stamped with: a date format and the process tag. */
public final class LogContext {
    /**
     * Both are kept as given, without checks.
     */
    public final Object dateFormat;
    public final Object processTag;

    public LogContext(Object dateFormat, Object processTag) {
        this.dateFormat = dateFormat;
        this.processTag = processTag;
    }
}
