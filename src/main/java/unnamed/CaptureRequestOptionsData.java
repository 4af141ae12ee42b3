package unnamed;

import java.util.Map;

/** Capture-request options for a camera session, by option. */
public final class CaptureRequestOptionsData {
    /**
     * Holds the given map itself, so later changes by the caller show here.
     */
    public final Map<CameraOption, Object> options;

    public CaptureRequestOptionsData(Map<CameraOption, Object> options) {
        this.options = options;
    }
}
