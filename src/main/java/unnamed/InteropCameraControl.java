package unnamed;

/** Sets camera2 capture-request options on a camera (a host object Dart refers to). */
public final class InteropCameraControl {
}
