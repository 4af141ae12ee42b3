package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The video captures by camera id, whether to record audio, and the recordings started. */
public final class CameraState {
    public final Map<String, VideoCapture> videoCaptures = new LinkedHashMap<>();
    public boolean audioEnabled;
    /**
     * Null until a list is assigned; the LinkedHashMap above keeps captures in insertion order.
     */
    public ArrayList<CloseableResource> openResources;
}
