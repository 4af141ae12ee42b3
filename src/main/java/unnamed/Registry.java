package unnamed;

/** Holds the app's one ServiceRegistry. */
public final class Registry {
    /**
     * Created when the class loads and final, so it is never replaced.
     */
    public static final ServiceRegistry instance = new ServiceRegistry();
}
