package unnamed;

/** The layout of a camera's stream in a concurrent-camera session; DEFAULT for a single camera. */
public final class SessionDefaults {
    /**
     * One shared instance stands for every single-camera layout.
     */
    public static final SessionDefaults DEFAULT = new SessionDefaults();
}
