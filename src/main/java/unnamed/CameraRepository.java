package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The cameras bound for lifecycle owners: one per owner and camera. */
public final class CameraRepository {
    public final ArrayList<Camera> cameras = new ArrayList<>();

    public synchronized Camera bind(LifecycleOwner owner, CameraInfo info, UseCase[] useCases) {
        Camera camera = null;
        for (Camera bound : cameras) {
            // Matched by identity, not equals; if several match, the last one is kept.
            if (bound.owner == owner && bound.info == info) {
                camera = bound;
            }
        }
        if (camera == null) {
            camera = new Camera(owner, info);
            cameras.add(camera);
        }
        for (UseCase useCase : useCases) {
            // Skips use cases already on the camera, so binding twice does not duplicate them.
            if (!camera.useCases.contains(useCase)) {
                camera.useCases.add(useCase);
            }
        }
        return camera;
    }

    /** Takes the use cases off every camera they are bound to. */
    public synchronized void unbind(List useCases) {
        for (Camera camera : cameras) {
            // Removes by equals from every camera; cameras left empty stay in the list.
            camera.useCases.removeAll(useCases);
        }
    }
}
