/*
 * Tests PermissionRequester2: a request sends its permissions to the activity, and its
 * continuation resumes only when a result for the same code covers every asked permission. The
 * callback attached first hears of each result and of detachment. The companion's
 * hasAllPermissions reflects what the application has granted.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequester2Test {
    static final String CAMERA = "android.permission.CAMERA";
    static final String AUDIO = "android.permission.RECORD_AUDIO";

    @Test
    public void requestResumesWhenItsResultArrives() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionRequester2 requester = new PermissionRequester2();
        List<Object> granted = new ArrayList<>();
        List<Object> results = new ArrayList<>();
        requester.attach(null, new PermissionCallback() {
            @Override
            public void onResult(boolean allGranted) {
                results.add(allGranted);
            }

            @Override
            public void onDetached() {
                results.add("detached");
            }
        });
        CameraSetupCoroutineTest.Done done = new CameraSetupCoroutineTest.Done();
        requester.requestPermissions(activity, List.of(CAMERA, AUDIO), 3,
                list -> { granted.add(list); return Unit.INSTANCE; }, done);
        assertArrayEquals(new String[] {CAMERA, AUDIO},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // A result for only part of the permissions leaves the request waiting.
        assertTrue(requester.onRequestPermissionsResult(3, new String[] {CAMERA}, new int[] {0}));
        // The call returns true while the request still waits, and false once the result covers
        // both permissions.
        assertTrue(done.results.isEmpty());
        assertFalse(requester.onRequestPermissionsResult(3, new String[] {AUDIO, CAMERA},
                new int[] {-1, 0}));
        // Only CAMERA, with result 0, goes to the granted callback; AUDIO with -1 is left out.
        assertEquals(List.of(List.of(CAMERA)), granted);
        assertEquals(1, done.results.size());
        // A cancelled request gets empty arrays and resumes with nothing granted.
        requester.requestPermissions(activity, List.of(CAMERA), 4,
                list -> { granted.add(list); return Unit.INSTANCE; }, done);
        // Empty arrays, as for a cancelled request, resume it with an empty granted list.
        assertFalse(requester.onRequestPermissionsResult(4, new String[0], new int[0]));
        assertEquals(List.of(List.of(CAMERA), List.of()), granted);
        requester.detach();
        requester.detach();
        // onResult gives true for the partial result where every listed permission was granted,
        // and false for the mixed and the empty ones; two detach calls report detachment once.
        assertEquals(List.of(true, false, false, "detached"), results);

        assertFalse(PermissionRequester2.Companion.hasAllPermissions(activity, List.of(CAMERA)));
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        assertTrue(PermissionRequester2.Companion.hasAllPermissions(activity, List.of(CAMERA)));
    }
}
