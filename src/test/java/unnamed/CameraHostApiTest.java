/*
 * Tests the Pigeon proxy API handler that connects CameraX objects to Dart. It covers enum
 * conversions, temp files, capture request options, video capture, lifecycle binding, camera
 * release with instance cleanup, announcing host objects to Dart, and recording setup. All tests
 * share one DartMessenger, a PigeonRegistrar over it and a ProxyApiHandler built from that
 * registrar. The announcement test puts Dart-side handlers on the same messenger to catch what is
 * sent. Tests that need devices register fake cameras with CameraFactoryTest.addCamera.
 */
package unnamed;

import static java.util.Map.entry;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Looper;
import android.os.SystemClock;
import io.flutter.embedding.engine.dart.DartMessenger;
import java.io.File;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraHostApiTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DartMessenger dart = new DartMessenger();
    private final PigeonRegistrar registrar = new PigeonRegistrar(app, dart);
    /**
     * Handler and registrar share one instance manager and messenger, so objects created through
     * the handler become visible in registrar.instanceManager and on dart.
     */
    private final ProxyApiHandler handler = new ProxyApiHandler(registrar, 1);

    @Test
    public void convertsMeteringModesAndVideoQualities() {
        // Each metering mode maps to its own power of two: AF 1, AE 2, AWB 4. A null mode throws
        // NullPointerException instead of mapping to a default.
        assertEquals(1, ProxyApiHandler.meteringModeToInt(MeteringMode.AF));
        assertEquals(2, ProxyApiHandler.meteringModeToInt(MeteringMode.AE));
        assertEquals(4, ProxyApiHandler.meteringModeToInt(MeteringMode.AWB));
        assertThrows(NullPointerException.class, () -> ProxyApiHandler.meteringModeToInt(null));
        // Both conversions keep each quality's enum name, so they map name for name.
        for (VideoQuality quality : VideoQuality.values()) {
            assertEquals(quality.name(), ProxyApiHandler.fallbackVideoQuality(quality).name());
            assertEquals(quality.name(), ProxyApiHandler.qualitySelectorVideoQuality(quality).name());
        }
    }

    @Test
    public void createsEmptyTempFileInCacheDirectory() {
        SystemServicesHostApiImpl services = new SystemServicesHostApiImpl(handler);
        // The file is created at once, empty, in the app cache directory, with the given prefix
        // and suffix. A two-character prefix such as "ab" is rejected with
        // IllegalArgumentException.
        File file = new File(ProxyApiHandler.createTempFilePath(services, "clip", ".mp4"));
        assertEquals(app.getCacheDir(), file.getParentFile());
        assertTrue(file.getName().startsWith("clip") && file.getName().endsWith(".mp4"));
        assertTrue(file.exists() && file.length() == 0);
        assertThrows(IllegalArgumentException.class, () -> ProxyApiHandler.createTempFilePath(services, "ab", ".mp4"));
    }

    @Test
    public void buildsCaptureRequestOptionsWithoutNullValues() {
        Map<Object, Object> requested = new HashMap<>();
        requested.put(CaptureRequest.CONTROL_AE_LOCK, true);
        // The null value for AF_MODE is dropped, and the remaining key is stored in converted
        // form.
        requested.put(CaptureRequest.CONTROL_AF_MODE, null);
        assertEquals(Map.of(CaptureRequestKeys.convert(CaptureRequest.CONTROL_AE_LOCK), true),
                ProxyApiHandler.buildCaptureRequestOptions(requested).options);
        // A key that is not a CaptureRequest key, such as the string "key", fails with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> ProxyApiHandler.buildCaptureRequestOptions(Map.of("key", 1)));
    }

    @Test
    public void buildsRecorderWithOverrides() {
        QualitySelector selector = new QualitySelector(List.of(Quality.FHD, Quality.HD));
        // Given values are copied into the spec, and the selector instance is kept as is.
        VideoSpecData spec = ProxyApiHandler.buildVideoCapture(1L, 5_000_000L, selector).videoSpec;
        assertEquals(1, spec.aspectRatio);
        assertEquals(5_000_000, spec.bitrate);
        assertSame(selector, spec.qualitySelector);
        // With all arguments null, the spec falls back to aspect ratio -1, bitrate 0 and no
        // selector.
        VideoSpecData defaults = ProxyApiHandler.buildVideoCapture(null, null, null).videoSpec;
        assertEquals(-1, defaults.aspectRatio);
        assertEquals(0, defaults.bitrate);
        assertNull(defaults.qualitySelector);
    }

    @Test
    public void bindsForOwnerInSingleCameraModeAndUnbinds() throws Exception {
        CameraFactoryTest.addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        CameraFactoryTest.addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        ProcessCameraProvider provider = new ProcessCameraProvider(app);
        CameraSelector front = new CameraSelector(CameraCharacteristics.LENS_FACING_FRONT);
        UseCase preview = new UseCase();
        UseCase capture = new UseCase();
        // Binding fails with IllegalStateException until the registrar has a lifecycle owner;
        // after that any supplier is accepted, even one that returns null.
        assertThrows(IllegalStateException.class, () -> handler.bindToLifecycle(provider, front, List.of(preview)));
        registrar.lifecycleOwner = () -> null;
        Camera camera = handler.bindToLifecycle(provider, front, List.of(preview, capture));
        assertEquals("1", camera.info.getCameraId());
        assertEquals(List.of(preview, capture), camera.useCases);
        // Binding puts the provider in camera mode 1, and unbinding removes only the use cases
        // listed.
        assertEquals(1, ProcessCameraProvider.getCameraMode(provider));
        ProxyApiHandler.unbindUseCases(provider, List.of(preview));
        assertEquals(List.of(capture), camera.useCases);

        // In camera mode 2, both binding and unbinding throw UnsupportedOperationException and
        // leave the bound use cases unchanged.
        ProcessCameraProvider.setCameraMode(provider, 2);
        assertThrows(UnsupportedOperationException.class, () -> handler.bindToLifecycle(provider, front, List.of(preview)));
        assertThrows(UnsupportedOperationException.class, () -> ProxyApiHandler.unbindUseCases(provider, List.of(capture)));
        assertEquals(List.of(capture), camera.useCases);
    }

    @Test
    public void releaseClosesSessionAndReleasesFinalizedInstancesNow() {
        CameraSession session = new CameraSession();
        session.callback = new Object();
        // An inline executor makes session callbacks run synchronously inside releaseCamera, so
        // their effects can be asserted at once.
        session.callbackExecutor = Runnable::run;
        CameraHolder holder = new CameraHolder(session);
        StreamState[] stateAtClose = new StreamState[1];
        // The close action records the holder's state when it runs, which shows the state is
        // INACTIVE before it is called.
        holder.pendingClose = () -> stateAtClose[0] = holder.state;
        InstanceManager instances = registrar.instanceManager;
        long id = instances.addInstance(new Object());
        // Enqueuing the weak reference makes the instance look finalized to the manager.
        instances.instances.get(id).enqueue(); // as the collector does once the object is finalized
        instances.clearFinalizedWeakReferencesInterval = 60_000L;
        // The interval is raised and 1000 ms are idled first, so the instance's removal, checked
        // after release, comes from the release call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        // Release closes the session, clears its callback, runs and clears pendingClose, and drops
        // the finalized instance.
        handler.releaseCamera(holder);
        assertTrue(session.closed);
        assertNull(session.callback);
        assertEquals(StreamState.INACTIVE, stateAtClose[0]);
        assertNull(holder.pendingClose);
        assertNull(instances.getInstance(id));
        // The next release is 3000 ms from now, not from the manager's start.
        assertEquals(SystemClock.uptimeMillis() + 3000,
                shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
    }

    @Test
    public void announcesEachHostObjectOnceUnlessCallsAreIgnored() throws Exception {
        Object point = new Object();
        // Expected argument lists per API. PlaneProxy carries the plane's bytes, row stride 20 and
        // pixel stride 1. FocusMeteringAction carries the spec's three point lists followed by a
        // flag.
        Map<String, List> expected = Map.ofEntries(entry("PlaneProxy", List.of(1L, "pixels", 20L, 1L)),
                entry("Camera2CameraInfo", List.of(2L)), entry("CaptureRequestOptions", List.of(3L)),
                entry("MeteringPointFactory", List.of(4L)), entry("FocusMeteringResult", List.of(5L, true)),
                entry("ResolutionFilter", List.of(6L)), entry("Camera2CameraControl", List.of(7L)),
                entry("DisplayOrientedMeteringPointFactory", List.of(8L)),
                entry("FocusMeteringAction", List.of(9L, List.of(point), List.of(), List.of(point), true)),
                entry("CameraCharacteristicsKey", List.of(10L)), entry("CameraCharacteristics", List.of(11L)));
        Map<String, List> sent = new HashMap<>();
        PigeonCodec codec = registrar.getCodec();
        // One Dart handler per API channel decodes the announcement, fails if the same API is sent
        // twice because put returns a value, and replies with an empty list.
        for (String api : expected.keySet()) {
            dart.setMessageHandler("dev.flutter.pigeon.camera_android_camerax." + api + ".pigeon_newInstance",
                    (message, reply) -> {
                        assertNull(sent.put(api, (List) codec.decode(message)));
                        reply.reply(codec.encode(List.of()));
                    });
        }
        CameraXPigeonApi api = new CameraXPigeonApi(registrar, 0);
        FocusMeteringResultData result = new FocusMeteringResultData(true);
        // While ignoreCalls is set, creating host objects sends nothing and assigns no
        // identifiers.
        registrar.ignoreCalls = true;
        handler.createFocusMeteringResult(result);
        api.newCamera2CameraControl(new InteropCameraControl());
        assertTrue(sent.isEmpty() && registrar.instanceManager.identifiers.isEmpty());
        registrar.ignoreCalls = false;

        byte[] pixels = {7, 8};
        ByteBuffer buffer = ByteBuffer.wrap(pixels);
        PlaneInfo plane = new PlaneInfo() {
            public ByteBuffer buffer() { return buffer; }
            public int rowStride() { return 20; }
            public int pixelStride() { return 1; }
        };
        CameraFactoryTest.addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        CameraDeviceInfo info = new CameraDeviceInfo(CameraManagerWrapper.create(app, null), "0");
        // The point is registered with the instance manager before the action that refers to it is
        // announced.
        registrar.instanceManager.addInstance(point);
        handler.createPlaneProxy(plane);
        // A second create for the same plane triggers no second announcement; a duplicate would
        // trip the handler's assertNull.
        handler.createPlaneProxy(plane);
        handler.createCamera2CameraInfo(info);
        handler.createCaptureRequestOptionsInstance(new CaptureRequestOptionsData(Map.of()));
        handler.createMeteringPointFactory(new MeteringPointFactoryData());
        handler.createFocusMeteringResult(result);
        handler.createResolutionFilter(new ResolutionFilterData());
        api.newCamera2CameraControl(new InteropCameraControl());
        api.newDisplayOrientedMeteringPointFactory(new OrientedPointFactory());
        api.newFocusMeteringAction(new FocusMeteringSpec(List.of(point), List.of(), List.of(point), 5000));
        api.newCameraCharacteristicsKey(CameraCharacteristics.LENS_FACING);
        api.newCameraCharacteristics(info.characteristics);

        // set puts "pixels" in place of the decoded byte array and returns the array, which must
        // equal {7, 8}. The empty buffer shows its bytes were read out.
        assertArrayEquals(pixels, (byte[]) sent.get("PlaneProxy").set(1, "pixels"));
        assertEquals(0, buffer.remaining());
        assertEquals(expected, sent);
    }

    @Test
    public void preparesRecordingToFileWithAudioOnlyWhenGranted() {
        VideoCapture capture = ProxyApiHandler.buildVideoCapture(null, null, null);
        // A path in the cache directory that the recording options should carry unchanged.
        String path = new File(app.getCacheDir(), "clip.mp4").getPath();
        // With RECORD_AUDIO denied, the recording targets the capture's video output with audio
        // off; granting the permission turns audio on.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        RecordingRequest silent = handler.createVideoRecording(capture, path);
        assertEquals(path, silent.options.file.getPath());
        assertSame(capture.videoOutput(), silent.recorder);
        assertFalse(silent.audioEnabled);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(handler.createVideoRecording(capture, path).audioEnabled);
        // A null path fails with a RuntimeException instead of producing a recording.
        assertThrows(RuntimeException.class, () -> handler.createVideoRecording(capture, null));
    }
}
