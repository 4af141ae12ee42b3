/*
 * Tests that a DispatchedRunnable hands a boolean to its target and that a type number picks what
 * it does with it: 0 drives a recorder's audio flag, 2 a controller flag, and 3 a camera control
 * state. Each test builds the target itself and calls run() directly, so every effect is visible
 * as soon as run() returns. The tests check what order of calls does, such as repeated or opposite
 * values.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchedRunnableTest {
    @Test
    public void recorderAudioSendsEventOnlyOnChange() {
        List<Object> events = new ArrayList<>();
        // The listener records only the event code, so the final list shows how many events were
        // sent and with which code.
        Recorder recorder = new Recorder("0", (code, event) -> events.add(code));
        RecordingRequest request = new RecordingRequest(null, recorder,
                new FileOutputBuilder(new File("unused")).build());
        // Runnable::run acts as a direct executor, so any work the recording hands off runs on the
        // calling thread before run() returns.
        CloseableResource recording = new CloseableResource(request, Runnable::run, e -> { });
        // Sending false to a recorder that is already off, then true twice, must fire exactly one
        // event, for the change to true; the repeated true sends nothing.
        new DispatchedRunnable(recording, false, 0).run();
        new DispatchedRunnable(recording, true, 0).run();
        new DispatchedRunnable(recording, true, 0).run();
        assertTrue(recorder.audioEnabled);
        assertEquals(List.of(23), events);
    }

    @Test
    public void controllerFlagRefreshesOnlyWhenStarted() {
        List<Object> refreshed = new ArrayList<>();
        RecordingController controller = new RecordingController(refreshed::add);
        new DispatchedRunnable(new ControllerHolder(controller), true, 2).run();
        assertTrue(controller.enabled);
        assertTrue(refreshed.isEmpty());
        // A refresh is expected only once the controller is STARTED; the first run above set the
        // flag without refreshing.
        controller.state = RecordingState.STARTED;
        new DispatchedRunnable(new ControllerHolder(controller), false, 2).run();
        assertEquals(List.of(false), refreshed);
    }

    @Test
    public void cameraControlStartsDeferredUpdateOnceAndFailsCompleterWhenInactive() throws Exception {
        CameraControl control = new CameraControl();
        CameraControlState state = new CameraControlState(control, Runnable::run);
        TaskListener inFlight = new TaskListener(null);
        PendingResult inFlightFuture = inFlight.future;
        state.pendingStart = true;
        state.completer = inFlight;
        // With pendingStart set, two starts must update the session only once: the first run
        // clears pendingStart and completes the in-flight completer with null.
        new DispatchedRunnable(state, true, 3).run();
        new DispatchedRunnable(state, true, 3).run();
        assertEquals(1, control.sessionUpdates);
        assertFalse(state.pendingStart);
        assertEquals(null, inFlightFuture.get());
        assertNull(state.completer);

        TaskListener next = new TaskListener(null);
        PendingResult nextFuture = next.future;
        state.completer = next;
        // Going inactive must fail the pending completer with a CameraInactiveException, which
        // get() exposes as the ExecutionException's cause, and clear the field.
        new DispatchedRunnable(state, false, 3).run();
        assertFalse(state.isActive);
        assertNull(state.completer);
        ExecutionException e = assertThrows(ExecutionException.class, nextFuture::get);
        assertTrue(e.getCause() instanceof CameraInactiveException);
    }
}
