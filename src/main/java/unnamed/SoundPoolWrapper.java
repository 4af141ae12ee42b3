package unnamed;

import android.media.SoundPool;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** A SoundPool and the ids of the samples it has loaded. */
public final class SoundPoolWrapper {
    public final SoundPool pool;
    /**
     * A concurrent key set that several threads can read and change without a lock.
     */
    public final Set<Integer> loadedSamples = ConcurrentHashMap.newKeySet();

    public SoundPoolWrapper(SoundPool pool) {
        this.pool = pool;
    }
}
