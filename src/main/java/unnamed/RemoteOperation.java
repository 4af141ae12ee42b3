package unnamed;

/** A call made on a connected client; it completes the task source (a TaskSource) with its outcome. */
public interface RemoteOperation {
    /**
     * client and source are untyped; implementations cast them.
     */
    void getCurrentLocation(Object client, Object source);
}
