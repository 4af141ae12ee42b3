package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/** A camera bound for a lifecycle owner, with the use cases bound to it. */
public final class Camera {
    public final LifecycleOwner owner;
    public final CameraInfo info;
    /**
     * A mutable list, filled and emptied by CameraRepository.
     */
    public final ArrayList<UseCase> useCases = new ArrayList<>();

    public Camera(LifecycleOwner owner, CameraInfo info) {
        this.owner = owner;
        this.info = info;
    }
}
