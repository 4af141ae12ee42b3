package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The recording side of the camera: its state, one open flag per recording, and its bindings. */
public final class CameraSessionManager {
    public Activity activity;
    /**
     * The shared state: captures by camera id, the audio flag and started recordings.
     */
    public CameraState cameraState;
    public PermissionRequester2 permissionHelper;
    // Open flag of each recording, by index.
    public List<MutableState> openStates;
    public CameraBinding binding;
    public ArrayList<CameraBinding> resources;
}
