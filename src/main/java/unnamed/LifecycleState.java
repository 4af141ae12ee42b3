package unnamed;

import android.os.Bundle;

/** How far a host's lifecycle has come (1 created, 2 started, 3 stopped, 4 destroyed) and its saved state. */
public final class LifecycleState {
    /**
     * 0 until the host is created; the value goes from 1 to 4 as the lifecycle advances.
     */
    public int level;
    public Bundle bundle;
}
