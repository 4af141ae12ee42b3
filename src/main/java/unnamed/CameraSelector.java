/*
 * Filters a list of camera infos down to those whose lens facing equals this selector's, returning
 * them in a new list; with a null lensFacing every camera is kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Picks cameras by lens facing; a null facing keeps every camera. */
public final class CameraSelector {
    public final Integer lensFacing;

    public CameraSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    public Integer getLensFacing() {
        return lensFacing;
    }

    public List filter(List cameraInfos) {
        List kept = new ArrayList<>();
        for (CameraInfo info : (List<CameraInfo>) cameraInfos) {
            // The boxed Integer is compared by value, so a camera reporting a null facing is kept
            // only when the selector's facing is null too.
            if (lensFacing == null || lensFacing.equals(info.getLensFacing())) {
                kept.add(info);
            }
        }
        return kept;
    }
}
