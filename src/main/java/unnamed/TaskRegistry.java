/*
 * Keeps registry entries in a list; add takes no lock itself, so callers hold the shared static
 * LOCK.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Registered entries; changed only under LOCK. */
public final class TaskRegistry {
    public static final Object LOCK = new Object();
    public final List<RegistryEntry> entries = new ArrayList<>();

    public static void add(TaskRegistry registry, RegistryEntry entry) {
        registry.entries.add(entry);
    }
}
