package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds use cases to the camera a selector picks, for a lifecycle owner. Camera mode: 0 not yet
 * set, 1 single camera, 2 concurrent cameras.
 */
public final class ProcessCameraProvider {
    public final CameraFactory cameraFactory;
    public final CameraRepository binder = new CameraRepository();
    /**
     * 0 until set, meaning no mode has been chosen.
     */
    public int cameraMode;

    public ProcessCameraProvider(Context context) throws InitializationException {
        // The factory is given the main thread's executor and a main-looper handler.
        cameraFactory = new CameraFactory(context, new CameraConfig(context.getMainExecutor(),
                new Handler(Looper.getMainLooper())), null, 0);
    }

    public static int getCameraMode(ProcessCameraProvider provider) {
        return provider.cameraMode;
    }

    public static void setCameraMode(ProcessCameraProvider provider, int mode) {
        provider.cameraMode = mode;
    }

    /**
     * Binds to the first available camera the selector keeps. The secondary selector and layouts
     * serve the concurrent mode only.
     */
    public Camera bindInternal(LifecycleOwner owner, CameraSelector selector,
            CameraSelector secondarySelector, SessionDefaults secondaryLayout,
            SessionDefaults layout, UseCase... useCases) {
        // Ids are cast to String, so any other id type fails with ClassCastException.
        List infos = new ArrayList<>();
        try {
            // Every available camera is queried. One unavailable camera aborts the whole bind as
            // an IllegalArgumentException wrapping the cause.
            for (Object cameraId : cameraFactory.availableCameraIds) {
                infos.add(cameraFactory.getCameraDevice((String) cameraId));
            }
        } catch (CameraUnavailableException e) {
            throw new IllegalArgumentException(e);
        }
        // Only the first kept camera is bound; the others are ignored.
        List kept = selector.filter(infos);
        if (kept.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found.");
        }
        return binder.bind(owner, (CameraInfo) kept.get(0), useCases);
    }
}
