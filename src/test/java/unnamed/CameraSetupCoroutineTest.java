/*
 * Tests the coroutine that prepares video recordings. It is invoked directly with a Done
 * continuation, checks or requests the audio permission, starts one recording per video capture
 * against the given paths and replies through a ReplyCallback. setUp wires the
 * CameraSessionManager with activity, permission helper, a fresh camera state and binding.
 * Captures are then registered under the same IDs as the open-state map. Idling the main looper
 * delivers recording events that update the open-state slots.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraSetupCoroutineTest {
    static final String AUDIO = "android.permission.RECORD_AUDIO";

    /** Records how a coroutine ended. */
    static final class Done implements Continuation<Object> {
        /**
         * Every value passed to resumeWith, in order, so a test can tell whether and how the
         * coroutine finished.
         */
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object> replies = new ArrayList<>();
    private final CameraSessionManager host = new CameraSessionManager();

    /**
     * Each capture's Recorder ignores events. The capture is stored in host.cameraState, so setUp
     * must run first because it replaces that state.
     */
    private VideoCapture capture(String id) {
        VideoCapture capture = new VideoCapture(new Recorder(id, (code, event) -> { }));
        host.cameraState.videoCaptures.put(id, capture);
        return capture;
    }

    /**
     * The map holds one flag per slot, "0" and "1" true and "2" false; it sets the number of
     * open-state slots and the third slot's final false.
     */
    private CameraSetupCoroutine setUp(String... paths) {
        host.activity = activity;
        host.permissionHelper = new PermissionRequester2();
        host.cameraState = new CameraState();
        host.cameraState.audioEnabled = true;
        host.binding = new CameraBinding("camera");
        return new CameraSetupCoroutine(host, Arrays.asList(paths),
                new ReplyCallback(replies::add), Map.of("0", true, "1", true, "2", false));
    }

    /**
     * Reads the boolean held in the open-state slot at index.
     */
    private static boolean slot(CameraSessionManager host, int index) {
        return (Boolean) host.openStates.get(index).value;
    }

    @Test
    public void grantedAudioStartsOneRecordingPerCapture() throws Exception {
        // The permission is granted beforehand, so invoke completes without asking.
        shadowOf(activity.getApplication()).grantPermissions(AUDIO);
        File dir = activity.getCacheDir();
        CameraSetupCoroutine setup = setUp(
                new File(dir, "a.mp4").getPath(), new File(dir, "b.mp4").getPath());
        VideoCapture first = capture("0");
        VideoCapture second = capture("1");
        // The first capture targets the current binding and the second an older binding kept in
        // host.resources. After invoke, both are unbound and the old bindings are dropped.
        first.target = "camera";
        CameraBinding old = new CameraBinding("old");
        second.target = "old";
        old.useCases.add(second);
        host.resources = new ArrayList<>(List.of(old));

        // Invoke finishes synchronously here. It sends one reply, a list holding null, and creates
        // three open-state slots, one per map entry, and two open recordings, one per capture.
        setup.invoke(null, new Done());
        assertEquals(List.of(Collections.singletonList(null)), replies);
        assertNull(first.target);
        assertNull(second.target);
        assertTrue(host.resources.isEmpty());
        assertEquals(3, host.openStates.size());
        assertEquals(2, host.cameraState.openResources.size());
        assertTrue(first.recorder.audioEnabled && second.recorder.audioEnabled);

        shadowOf(Looper.getMainLooper()).idle();
        // Once events arrive, slots "0" and "1" are open and slot "2" stays false as its map flag
        // says.
        assertTrue(slot(host, 0) && slot(host, 1) && !slot(host, 2));
        // Events other than state changes leave the slot alone.
        CloseableResource recording = host.cameraState.openResources.get(0);
        new CameraStateConsumer(host, 0).accept(new ConnectionEvent(recording, first.recorder));
        assertTrue(slot(host, 0));
    }

    @Test
    public void deniedAudioAndFailedRecordingsCloseTheirSlots() throws Exception {
        CameraSetupCoroutine setup = setUp(
                new File(activity.getCacheDir(), "a.mp4").getPath(), "/missing/dir/b.mp4");
        VideoCapture first = capture("0");
        VideoCapture second = capture("1");
        Done done = new Done();
        // Without the permission, the coroutine waits for the request result, so nothing is
        // replied yet.
        setup.invoke(null, done);
        assertTrue(replies.isEmpty());

        // The denied result resumes the coroutine with Unit, sends the reply and leaves audio off.
        host.permissionHelper.onRequestPermissionsResult(570, new String[] {AUDIO}, new int[] {-1});
        assertEquals(List.of(kotlin.Unit.INSTANCE), done.results);
        assertEquals(List.of(Collections.singletonList(null)), replies);
        assertFalse(first.recorder.audioEnabled);

        // The file that can't be written fails its recording; the other stays open.
        shadowOf(Looper.getMainLooper()).idle();
        List<CloseableResource> recordings = host.cameraState.openResources;
        assertTrue(slot(host, 0));
        assertFalse(slot(host, 1));
        assertTrue(recordings.get(1).closed.get() && !recordings.get(0).closed.get());

        // An inactive stream fails the other one; with all closed, a null slot too, the list is
        // dropped.
        recordings.add(null);
        first.active = true;
        // Two dispatches over a Builder for the active first capture, followed by idling, close
        // the first recording and slot 0.
        new DispatchedRunnable(new Builder(first), false, 1).run();
        new DispatchedRunnable(new Builder(first), false, 1).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(slot(host, 0));
        assertTrue(recordings.get(0).closed.get());
        assertNull(host.cameraState.openResources);
    }
}
