package unnamed;

/** A push-service result: its type (what), response code, text and two package names. */
public final class CallbackPayload {
    public final int what;
    public final int appId;
    public final String text;
    public final String extra1;
    public final String extra2;

    /**
     * Stores the values as given, with no checks; the strings may be null.
     */
    public CallbackPayload(int what, int appId, String text, String extra1, String extra2) {
        this.what = what;
        this.appId = appId;
        this.text = text;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }
}
