/*
 * Tests which camera IDs the camera factory lists and creates, and how a created camera's internal
 * state moves. The @Before method registers four fake cameras with the shadow CameraManager.
 * Camera callbacks run through the config's main-looper executor and handler, so the tests idle
 * the main looper before asserting on state those callbacks change.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CameraFactoryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final CameraManager manager = app.getSystemService(CameraManager.class);
    /**
     * Both the executor and the Handler run on the main looper, which is why idling that looper
     * delivers camera callbacks.
     */
    private final CameraConfig config =
            new CameraConfig(app.getMainExecutor(), new Handler(Looper.getMainLooper()));

    /**
     * Registers a fake camera with the given lens facing and capability list. It is static so
     * other test classes can add cameras the same way.
     */
    static void addCamera(String id, int facing, int... capabilities) {
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(chars).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(chars).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, capabilities);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera(id, chars);
    }

    @Before
    public void cameras() {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        addCamera("2", CameraCharacteristics.LENS_FACING_BACK);
        // Only camera "3" declares a capability, 0; the other three get an empty array.
        addCamera("3", CameraCharacteristics.LENS_FACING_BACK, 0);
    }

    @Test
    public void listsUsableCamerasAndCreatesOnlyThose() throws Exception {
        // "2" lacks the backward-compatible capability; "0" and "1" are never checked.
        assertEquals(Arrays.asList("0", "1", "3"),
                new CameraFactory(app, config, null, 0).availableCameraIds);
        // A selector narrows the list by lens facing: back gives "0" and "3", front gives "1", and
        // a null selector keeps all three.
        CameraFactory back = new CameraFactory(app, config,
                new CameraSelector(CameraCharacteristics.LENS_FACING_BACK), 0);
        assertEquals(Arrays.asList("0", "3"), back.availableCameraIds);
        CameraFactory front = new CameraFactory(app, config,
                new CameraSelector(CameraCharacteristics.LENS_FACING_FRONT), 0);
        assertEquals(Arrays.asList("1"), front.availableCameraIds);

        // The created camera's info is the same object getCameraDevice returns. An ID the selector
        // filtered out, "1" for the back factory, throws IllegalArgumentException.
        CameraImpl camera = back.createCamera("3");
        assertSame(back.getCameraDevice("3"), camera.info);
        assertThrows(IllegalArgumentException.class, () -> back.createCamera("1"));
    }

    @Test
    public void torchRequestOpensPendingCameraAndDeviceStatesFollow() throws Exception {
        CameraImpl camera = new CameraFactory(app, config, null, 0).createCamera("0");
        // A torch request while INITIALIZED only sets torchRequested; the camera does not open.
        new DispatchedRunnable(camera, true, 4).run();
        assertTrue(camera.torchRequested);
        assertEquals(InternalState.INITIALIZED, camera.state);

        // State is forced to PENDING_OPEN. A false request leaves it pending, and a true one opens
        // the device once the looper idles.
        camera.state = InternalState.PENDING_OPEN;
        new DispatchedRunnable(camera, false, 4).run();
        assertEquals(InternalState.PENDING_OPEN, camera.state);
        new DispatchedRunnable(camera, true, 4).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InternalState.OPENED, camera.state);
        assertNotNull(camera.device);

        // Disconnect closes the device; the close callback comes back through the dispatcher.
        shadowOf(manager).triggerDisconnect();
        // Idling delivers the close callback, which clears the device and returns the state to
        // INITIALIZED.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(camera.device);
        assertEquals(InternalState.INITIALIZED, camera.state);
    }
}
