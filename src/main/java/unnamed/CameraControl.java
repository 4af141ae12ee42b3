package unnamed;

/** Applies capture settings to the camera session (the hardware is a host here). */
public final class CameraControl {
    // How many times the session settings were applied.
    public int sessionUpdates;
}
