package unnamed;

/** What is known of one camera. */
public interface CameraInfo {
    /**
     * The same id the camera manager uses to open this camera.
     */
    String getCameraId();

    /** A CameraCharacteristics.LENS_FACING_* value, or null when unknown. */
    Integer getLensFacing();
}
