package unnamed;

import java.util.ArrayList;

/** Video captures bound to one target; disposing it unbinds those still bound there. */
public final class CameraBinding {
    public final Object target;
    public final ArrayList<VideoCapture> useCases = new ArrayList<>();

    public CameraBinding(Object target) {
        this.target = target;
    }

    public Object target() {
        return target;
    }

    public void dispose() {
        for (VideoCapture useCase : useCases) {
            // Only cases still bound to this target are unbound; ones bound elsewhere are left
            // alone.
            if (useCase.isBoundTo(target)) {
                useCase.unbind();
            }
        }
        // Cleared afterwards, so a second dispose does nothing.
        useCases.clear();
    }
}
