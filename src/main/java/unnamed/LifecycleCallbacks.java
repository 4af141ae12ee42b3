package unnamed;

import android.os.Bundle;

/** Hears a host's lifecycle. */
public interface LifecycleCallbacks {
    /**
     * savedState may be null when there is no saved state.
     */
    void onCreate(Bundle savedState);

    void onStart();

    void onStop();

    void onDestroy();
}
