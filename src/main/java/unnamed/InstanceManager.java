package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * The host objects Dart knows, by identifier (one counter). They are held weakly; the entries of
 * finalized ones are released every clearFinalizedWeakReferencesInterval ms on the main thread.
 */
public final class InstanceManager {
    /**
     * Weak keys never keep a host object alive; keys are matched by equals, so equal objects share
     * one entry.
     */
    public final WeakHashMap<Object, Long> identifiers = new WeakHashMap<>();
    public final HashMap<Long, WeakReference<Object>> instances = new HashMap<>();
    /**
     * Maps each weak reference back to its identifier so a polled reference can find its entries.
     */
    public final HashMap<Reference<?>, Long> referenceIds = new HashMap<>();
    public final ReferenceQueue<Object> finalized = new ReferenceQueue<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ReleaseRunnable releaseTask = new ReleaseRunnable(6, this);
    /**
     * Read each time a release is scheduled, so a change takes effect from the next release.
     */
    public long clearFinalizedWeakReferencesInterval = 3000L;
    public long nextIdentifier;

    public InstanceManager() {
        // The first release is due one interval after construction.
        handler.postDelayed(releaseTask, clearFinalizedWeakReferencesInterval);
    }

    /** Registers a host object under a new identifier and returns it. */
    public synchronized long addInstance(Object instance) {
        // Identifiers start at 0 and only grow; none is reused, even after its entry is released.
        long identifier = nextIdentifier++;
        // Registered with the queue so that release finds this reference once the instance is
        // finalized.
        WeakReference<Object> reference = new WeakReference<>(instance, finalized);
        identifiers.put(instance, identifier);
        instances.put(identifier, reference);
        referenceIds.put(reference, identifier);
        return identifier;
    }

    public synchronized Object getInstance(long identifier) {
        WeakReference<Object> reference = instances.get(identifier);
        // Null for an unknown identifier or for an instance that has already been collected.
        return reference == null ? null : reference.get();
    }

    /** Drops the entries of finalized instances, then schedules the next release. */
    public synchronized void releaseAllFinalizedInstances() {
        // Removes any pending run first, so at most one release stays scheduled.
        handler.removeCallbacks(releaseTask);
        for (Reference<?> reference; (reference = finalized.poll()) != null; ) {
            // Each reference is polled once, and its identifier and instance entries are dropped
            // together.
            instances.remove(referenceIds.remove(reference));
        }
        handler.postDelayed(releaseTask, clearFinalizedWeakReferencesInterval);
    }
}
