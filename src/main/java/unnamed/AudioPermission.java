package unnamed;

/** Whether recording audio is refused; it is until the permission is known to be granted. */
public final class AudioPermission {
    /**
     * Starts true, so recording stays refused until this is cleared.
     */
    public boolean denied = true;
}
