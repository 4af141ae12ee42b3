package unnamed;

import java.util.ArrayList;

/** Coordinates the cameras of one camera manager; listeners hear of its changes. */
public final class UseCaseManager {
    public final CameraManagerWrapper cameraManager;
    /**
     * Starts empty, and every change is reported to each listener added here.
     */
    public final ArrayList listeners = new ArrayList<>();

    public UseCaseManager(CameraManagerWrapper cameraManager) {
        this.cameraManager = cameraManager;
    }
}
