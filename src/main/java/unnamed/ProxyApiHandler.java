/*
 * Bridges camera work between Dart and native camera code through one shared registrar. Static
 * helpers turn Dart-side enums and option maps into camera types, build a video capture use case
 * and create temp files. Instance methods draw the lifecycle owner, context, messenger, codec and
 * instance manager from the registrar. Each create method registers a native object with the
 * instance manager and sends its new identifier, plus any payload, over a message channel so Dart
 * can build a matching proxy. Objects that are already registered are skipped, and nothing is sent
 * while the registrar is ignoring calls. Binding and unbinding refuse to run in concurrent camera
 * mode and run inside trace sections.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Trace;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProxyApiHandler {
  /**
   * Shared registrar supplying the lifecycle owner, context, messenger, codec and instance manager
   * used by every instance method here.
   */
  public final PigeonRegistrar pigeonRegistrar;

  /**
   * The marker and kind arguments are ignored: only the registrar is stored, and unlike the other
   * constructor there is no null check.
   */
  public ProxyApiHandler(PigeonRegistrar registrar, byte marker, int kind) {
    pigeonRegistrar = registrar;
  }

  // Focus metering flags: AF = 1, AE = 2, AWB = 4.
  public static int meteringModeToInt(MeteringMode mode) {
        switch (mode) {
            case AF:
                return 1;
            case AE:
                return 2;
            case AWB:
                return 4;
            default:
                throw new IllegalArgumentException("MeteringMode " + mode + " is unhandled by FocusMeteringActionBuilderProxyApi.");
        }
    }

  /**
   * Maps each Dart video quality one-to-one onto the camera Quality of the same name, for example
   * HD to Quality.HD. A null code throws NullPointerException from the switch, and any unlisted
   * value throws IllegalArgumentException naming the fallback strategy API.
   */
  public static Quality fallbackVideoQuality(VideoQuality qualityCode) {
        switch (qualityCode) {
            case SD:
                return Quality.SD;
            case HD:
                return Quality.HD;
            case FHD:
                return Quality.FHD;
            case UHD:
                return Quality.UHD;
            case LOWEST:
                return Quality.LOWEST;
            case HIGHEST:
                return Quality.HIGHEST;
            default:
                throw new IllegalArgumentException("VideoQuality " + qualityCode + " is unhandled by FallbackStrategyProxyApi.");
        }
    }

  /**
   * Same one-to-one mapping as fallbackVideoQuality. Only the error message differs, naming the
   * quality selector API instead.
   */
  public static Quality qualitySelectorVideoQuality(VideoQuality qualityCode) {
        switch (qualityCode) {
            case SD:
                return Quality.SD;
            case HD:
                return Quality.HD;
            case FHD:
                return Quality.FHD;
            case UHD:
                return Quality.UHD;
            case LOWEST:
                return Quality.LOWEST;
            case HIGHEST:
                return Quality.HIGHEST;
            default:
                throw new IllegalArgumentException("VideoQuality " + qualityCode + " is unhandled by QualitySelectorProxyApi.");
        }
    }

  /**
   * Creates an empty file in the app cache directory and returns its path. File.createTempFile
   * puts a generated part between prefix and suffix, so repeated calls give distinct names. It
   * also requires a prefix of at least three characters and uses ".tmp" when the suffix is null.
   */
  public static String createTempFilePath(SystemServicesHostApiImpl systemServices, String prefix, String suffix) {
            String tempFilePath;
            try {
      File tempFile =
          File.createTempFile(
              prefix, suffix, systemServices.binding.pigeonRegistrar.context.getCacheDir());
      tempFilePath = tempFile.toString();
    } catch (IOException e) {
      String errorMessage =
          "SystemServicesHostApiImpl.getTempFilePath encountered an exception: " + e;
      // An IOException becomes a RuntimeException with message getTempFilePath_failure. Its cause
      // is a plain Throwable that carries the original exception only as text.
      throw new RuntimeException("getTempFilePath_failure", new Throwable(errorMessage));
    }
    return tempFilePath;}

  /**
   * Turns a map of camera2 request keys to values into an options object. A null value removes
   * that key's option and any other value sets it. For example, {AE_LOCK: true, AF_MODE: null}
   * sets AE_LOCK and removes AF_MODE. Keys are cast to CaptureRequest.Key, so any other key type
   * throws ClassCastException.
   */
  public static CaptureRequestOptionsData buildCaptureRequestOptions(Map requestedOptions) {
        OptionsBuilder builder = OptionsBuilder.create();
        for (Map.Entry entry : (Set<Map.Entry>) requestedOptions.entrySet()) {
            if (entry.getValue() == null) {
                builder.removeOption(CaptureRequestKeys.convert((CaptureRequest.Key) entry.getKey()));
            } else {
                builder.putOption(
                        CaptureRequestKeys.convert((CaptureRequest.Key) entry.getKey()),
                        entry.getValue()
                );
            }
        }
        // The options are built only after every entry has been applied, so the result reflects
        // the whole map at once.
        return new CaptureRequestOptionsData(OptionsFactory.build(builder));
    }

    /**
     * Builds a video capture use case that keeps the builder's defaults for each argument that is
     * null.
     */
    public static VideoCapture buildVideoCapture(Long aspectRatio, Long targetVideoEncodingBitRate, QualitySelector qualitySelector) {
        VideoCaptureBuilder builder = new VideoCaptureBuilder(10);
        MediaSpecBuilder mediaSpecBuilder = builder.mediaSpecBuilder;
        // Changing the aspect ratio needs an existing video spec. The spec is rebuilt from the
        // current one with only the ratio replaced, and Long.intValue keeps just the low 32 bits
        // of the given value.
        if (aspectRatio != null) {
            int aspectRatioValue = aspectRatio.intValue();
            VideoSpecData videoSpec = mediaSpecBuilder.videoSpec;
            if (videoSpec == null) {
                // Reached when the builder has no video spec yet, so an aspect ratio cannot be
                // applied.
                throw new IllegalStateException("Property \"videoSpec\" has not been set");
            }
            // Copies the current video spec and replaces its aspect ratio.
            VideoSpecData specBuilder = new VideoSpecData();
            specBuilder.qualitySelector = videoSpec.qualitySelector;
            specBuilder.frameRate = videoSpec.frameRate;
            specBuilder.bitrate = videoSpec.bitrate;
            specBuilder.aspectRatio = videoSpec.aspectRatio;
            specBuilder.aspectRatio = aspectRatioValue;
            mediaSpecBuilder.videoSpec = specBuilder.buildVideoSpec();
        }
        if (targetVideoEncodingBitRate != null) {
            // The bit rate is narrowed to int in the same way, so values above Integer.MAX_VALUE
            // wrap.
            builder.setTargetVideoEncodingBitRate(targetVideoEncodingBitRate.intValue());
        }
        if (qualitySelector != null) {
            builder.setQualitySelector(qualitySelector);
        }
        // The media spec is built after any spec change, so a new ratio is included. Both encoder
        // factories are taken from the builder as they are.
        return new VideoCapture(mediaSpecBuilder.build(), builder.videoEncoderFactory,
                builder.audioEncoderFactory);
    }

  /**
   * Removes the given use cases from the provider inside a CX:unbind trace section. Concurrent
   * mode is refused with UnsupportedOperationException, telling the caller to use unbindAll. Every
   * list element must be a UseCase, because toArray into a UseCase array throws
   * ArrayStoreException for anything else.
   */
  public static void unbindUseCases(ProcessCameraProvider cameraProvider, List args) {
        UseCase[] useCases = (UseCase[]) args.toArray(new UseCase[0]);
        Intrinsics.checkNotNullParameter(useCases, "useCases");
        Trace.beginSection(FutureUtils.createTraceName("CX:unbind"));
        try {
            // The main-thread check runs inside the try, so the trace section is still ended if it
            // throws.
            Constants.checkMainThread();
            // Mode 2 is the concurrent camera mode.
            if (ProcessCameraProvider.getCameraMode(cameraProvider) == 2) {
                throw new UnsupportedOperationException(
                        "Unbind usecase is not supported in concurrent camera mode, call unbindAll() first.");
            }
            // The binder is given a list over a copy of the array, not the array built from the
            // caller's list.
            cameraProvider.binder.unbind(
                    CollectionsUtil.listOf(Arrays.copyOf(useCases, useCases.length)));
        } finally {
            // Ending the section in finally keeps begin and end paired even when a check or the
            // unbind throws.
            Trace.endSection();
        }
    }

    /**
     * Binds the use cases to the registrar's lifecycle owner using the given selector and returns
     * the bound camera.
     */
    public Camera bindToLifecycle( ProcessCameraProvider cameraProvider, CameraSelector cameraSelector, List useCases) {
        LifecycleOwner owner = pigeonRegistrar.getLifecycleOwner();
        // Fails before touching the provider or starting a trace section if no lifecycle owner has
        // been set on the registrar.
        if (owner == null) {
            throw new IllegalStateException(
                    "LifecycleOwner must be set to get ProcessCameraProvider instance.");
        }

        // As in unbindUseCases, every list element must be a UseCase or toArray throws
        // ArrayStoreException.
        UseCase[] useCasesArray = (UseCase[]) useCases.toArray(new UseCase[0]);
        Intrinsics.checkNotNullParameter(useCasesArray, "useCases");
        Trace.beginSection(FutureUtils.createTraceName("CX:bindToLifecycle"));
        try {
            // Mode 2 is the concurrent camera mode, mode 1 the single camera mode.
            if (ProcessCameraProvider.getCameraMode(cameraProvider) == 2) {
                throw new UnsupportedOperationException("bindToLifecycle for single camera is "
                        + "not supported in concurrent camera mode, call "
                        + "unbindAll() first");
            } else {
                // Any mode other than concurrent is set to 1 before binding, inside the trace
                // section.
                ProcessCameraProvider.setCameraMode(cameraProvider, 1);
            }
            // The two nulls and SessionDefaults.DEFAULT are passed as they are, and the use case
            // array is copied before it is handed over.
            return cameraProvider.bindInternal(owner, cameraSelector, null, null,
                    SessionDefaults.DEFAULT, Arrays.copyOf(useCasesArray, useCasesArray.length));
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Closes the holder's session and clears its callback under the holder lock. Afterwards,
     * outside that lock, it makes the instance manager release finalized instances right away.
     */
    public void releaseCamera(CameraHolder holder) {
        synchronized (holder.lock) {
            CameraSession session = holder.session;
            session.close();
            // Callback and executor are cleared under the session's own callback lock, nested
            // inside the holder lock, so the locks are always taken holder first, then session.
            synchronized (session.callbackLock) {
                session.callback = null;
                session.callbackExecutor = null;
            }
            // A pending close runs only after the holder is marked INACTIVE, and the pending close
            // is cleared whether or not there was one.
            if (holder.pendingClose != null) {
                holder.state = StreamState.INACTIVE;
                holder.runPendingClose();
            }

            holder.pendingClose = null;
        }

        InstanceManager instanceManager = pigeonRegistrar.instanceManager;
        // Cancels the scheduled release task, sets the cleanup interval to 3000 and releases the
        // finalized instances now instead of waiting for the task.
        instanceManager.handler.removeCallbacks(instanceManager.releaseTask);
        instanceManager.clearFinalizedWeakReferencesInterval = 3000L;
        instanceManager.releaseAllFinalizedInstances();
    }

    /**
     * Sends a new plane proxy to Dart with the identifier, a byte copy of the plane buffer, the
     * row stride and the pixel stride, in that order.
     */
    public void createPlaneProxy(PlaneInfo pigeon_instanceArg) {
        Intrinsics.checkNotNullParameter(pigeon_instanceArg, "pigeon_instanceArg");
        // While the registrar is ignoring calls, nothing is registered or sent.
        if (pigeonRegistrar.ignoreCalls) {
            PigeonErrors.create("ignore-calls-error", "Calls to Dart are being ignored.", "");
        } else {
            InstanceManager instanceManager = pigeonRegistrar.instanceManager;
            // An instance the manager already knows is neither registered again nor sent again.
            if (!instanceManager.identifiers.containsKey(pigeon_instanceArg)) {
                long identifier = instanceManager.addInstance(pigeon_instanceArg);
                // Copies every byte from the buffer's current position to its limit. The get
                // advances that buffer's position, so a later read of the same buffer object finds
                // nothing left.
                final ByteBuffer buffer = pigeon_instanceArg.buffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes, 0, bytes.length);
                final long rowStride = pigeon_instanceArg.rowStride();
                final long pixelStride = pigeon_instanceArg.pixelStride();
                PigeonMessageChannel channel = new PigeonMessageChannel(pigeonRegistrar.binaryMessenger,
                            "dev.flutter.pigeon.camera_android_camerax.PlaneProxy.pigeon_newInstance",
                            pigeonRegistrar.getCodec(), null);
                channel.send(CollectionsUtil.listOf(new Serializable[]{identifier, bytes, rowStride, pixelStride}),
                        new ReplyHandler(28));
            }
        }
    }

    public void createCamera2CameraInfo(CameraDeviceInfo pigeon_instanceArg) {
        Intrinsics.checkNotNullParameter(pigeon_instanceArg, "pigeon_instanceArg");
        if (pigeonRegistrar.ignoreCalls) {
            PigeonErrors.create("ignore-calls-error", "Calls to Dart are being ignored.", "");
        } else {
            InstanceManager instanceManager = pigeonRegistrar.instanceManager;
            if (!instanceManager.identifiers.containsKey(pigeon_instanceArg)) {
                // Only the new identifier goes to Dart, without any other state of the object.
                long identifier = instanceManager.addInstance(pigeon_instanceArg);
                PigeonMessageChannel channel = new PigeonMessageChannel(pigeonRegistrar.binaryMessenger,
                            "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.pigeon_newInstance",
                            pigeonRegistrar.getCodec(), null);
                channel.send(CollectionsUtil.listOf(identifier), new ReplyHandler(6));
            }
        }
    }

    public void createCaptureRequestOptionsInstance(CaptureRequestOptionsData pigeon_instanceArg) {
        Intrinsics.checkNotNullParameter(pigeon_instanceArg, "pigeon_instanceArg");
        if (pigeonRegistrar.ignoreCalls) {
            PigeonErrors.create("ignore-calls-error", "Calls to Dart are being ignored.", "");
        } else {
            InstanceManager instanceManager = pigeonRegistrar.instanceManager;
            if (!instanceManager.identifiers.containsKey(pigeon_instanceArg)) {
                // As with the other create methods, registration comes first so the identifier
                // exists before the message is sent.
                long identifier = instanceManager.addInstance(pigeon_instanceArg);
                PigeonMessageChannel channel = new PigeonMessageChannel(pigeonRegistrar.binaryMessenger,
                            "dev.flutter.pigeon.camera_android_camerax.CaptureRequestOptions.pigeon_newInstance",
                            pigeonRegistrar.getCodec(), null);
                channel.send(CollectionsUtil.listOf(identifier), new ReplyHandler(21));
            }
        }
    }

    public void createMeteringPointFactory(MeteringPointFactoryData pigeon_instanceArg) {
        Intrinsics.checkNotNullParameter(pigeon_instanceArg, "pigeon_instanceArg");
        if (pigeonRegistrar.ignoreCalls) {
            PigeonErrors.create("ignore-calls-error", "Calls to Dart are being ignored.", "");
        } else {
            InstanceManager instanceManager = pigeonRegistrar.instanceManager;
            if (!instanceManager.identifiers.containsKey(pigeon_instanceArg)) {
                // The payload is only the identifier, and the instance is registered before the
                // send.
                long identifier = instanceManager.addInstance(pigeon_instanceArg);
                PigeonMessageChannel channel = new PigeonMessageChannel(pigeonRegistrar.binaryMessenger,
                            "dev.flutter.pigeon.camera_android_camerax.MeteringPointFactory.pigeon_newInstance",
                            pigeonRegistrar.getCodec(), null);
                channel.send(CollectionsUtil.listOf(identifier), new ReplyHandler(21));
            }
        }
    }

    public void createFocusMeteringResult(FocusMeteringResultData pigeon_instanceArg) {
        Intrinsics.checkNotNullParameter(pigeon_instanceArg, "pigeon_instanceArg");
        if (pigeonRegistrar.ignoreCalls) {
            PigeonErrors.create("ignore-calls-error", "Calls to Dart are being ignored.", "");
        } else {
            InstanceManager instanceManager = pigeonRegistrar.instanceManager;
            if (!instanceManager.identifiers.containsKey(pigeon_instanceArg)) {
                // The payload is the identifier followed by the success flag.
                Object[] values = new Object[2];
                long identifier = instanceManager.addInstance(pigeon_instanceArg);
                PigeonMessageChannel channel = new PigeonMessageChannel(pigeonRegistrar.binaryMessenger,
                            "dev.flutter.pigeon.camera_android_camerax.FocusMeteringResult.pigeon_newInstance",
                            pigeonRegistrar.getCodec(), null);
                values[0] = identifier;
                values[1] = pigeon_instanceArg.isSuccessful;
                channel.send(CollectionsUtil.listOf(values), new ReplyHandler(8));
            }
        }
    }

    public void createResolutionFilter(ResolutionFilterData pigeon_instanceArg) {
        Intrinsics.checkNotNullParameter(pigeon_instanceArg, "pigeon_instanceArg");
        if (pigeonRegistrar.ignoreCalls) {
            PigeonErrors.create("ignore-calls-error", "Calls to Dart are being ignored.", "");
        } else {
            InstanceManager instanceManager = pigeonRegistrar.instanceManager;
            if (!instanceManager.identifiers.containsKey(pigeon_instanceArg)) {
                // Only the identifier is sent, after the filter has been registered with the
                // manager.
                long identifier = instanceManager.addInstance(pigeon_instanceArg);
                PigeonMessageChannel channel = new PigeonMessageChannel(pigeonRegistrar.binaryMessenger,
                            "dev.flutter.pigeon.camera_android_camerax.ResolutionFilter.pigeon_newInstance",
                            pigeonRegistrar.getCodec(), null);
                channel.send(CollectionsUtil.listOf(identifier), new ReplyHandler(5));
            }
        }
    }

    /**
     * Prepares a recording into the file at outputPath from the capture's video output. Audio is
     * turned on only if RECORD_AUDIO is granted.
     */
    public RecordingRequest createVideoRecording(VideoCapture pigeon_instanceArg, String outputPath) {
            File file;
            try {
                // A null path makes the File constructor throw NullPointerException, which is
                // rethrown wrapped in a RuntimeException.
                file = new File(outputPath);
            } catch (NullPointerException | SecurityException e) {
                throw new RuntimeException(e);
            }
            FileOutputOptions outputOptions = new FileOutputBuilder(file).build();
            RecordingRequest activeRecording = new RecordingRequest(pigeonRegistrar.context, pigeon_instanceArg.videoOutput(), outputOptions);
            // 0 means the permission is granted.
            if (PermissionCompat.checkSelfPermission(
                    pigeonRegistrar.context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                activeRecording.enableAudio();
            }
        return activeRecording;
    }

  /**
   * Every kind, listed or not, does the same thing: null-check the registrar and store it. For
   * example, kind 3 falls to default and behaves exactly like kind 1.
   */
  public ProxyApiHandler(PigeonRegistrar registrar, int kind) {
    switch (kind) {
      case 1:
        Intrinsics.checkNotNullParameter(registrar, "pigeonRegistrar");
        this.pigeonRegistrar = registrar;
        return;
      case 4:
        Intrinsics.checkNotNullParameter(registrar, "pigeonRegistrar");
        this.pigeonRegistrar = registrar;
        return;
      case 5:
        Intrinsics.checkNotNullParameter(registrar, "pigeonRegistrar");
        this.pigeonRegistrar = registrar;
        return;
      case 6:
        Intrinsics.checkNotNullParameter(registrar, "pigeonRegistrar");
        this.pigeonRegistrar = registrar;
        return;
      case 7:
        Intrinsics.checkNotNullParameter(registrar, "pigeonRegistrar");
        this.pigeonRegistrar = registrar;
        return;
      case 8:
        Intrinsics.checkNotNullParameter(registrar, "pigeonRegistrar");
        this.pigeonRegistrar = registrar;
        return;
      case 9:
        Intrinsics.checkNotNullParameter(registrar, "pigeonRegistrar");
        this.pigeonRegistrar = registrar;
        return;
      case 10:
        Intrinsics.checkNotNullParameter(registrar, "pigeonRegistrar");
        this.pigeonRegistrar = registrar;
        return;
      case 12:
        Intrinsics.checkNotNullParameter(registrar, "pigeonRegistrar");
        this.pigeonRegistrar = registrar;
        return;
      case 14:
        Intrinsics.checkNotNullParameter(registrar, "pigeonRegistrar");
        this.pigeonRegistrar = registrar;
        return;
      case 16:
        Intrinsics.checkNotNullParameter(registrar, "pigeonRegistrar");
        this.pigeonRegistrar = registrar;
        return;
      case 17:
        Intrinsics.checkNotNullParameter(registrar, "pigeonRegistrar");
        this.pigeonRegistrar = registrar;
        return;
      default:
        Intrinsics.checkNotNullParameter(registrar, "pigeonRegistrar");
        this.pigeonRegistrar = registrar;
        return;
    }
  }
}
