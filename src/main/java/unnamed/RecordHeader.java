/*
 * Holds a record's source, enabled flag, duration, expiry, sequence number and an initially empty
 * entries list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RecordHeader {
    public final RecordSource source;
    public final boolean enabled;
    public final long durationMs;
    public final Long expiry;
    public final long sequence;
    public final ArrayList entries;

    public RecordHeader(RecordSource state) {
        // The defaults are enabled, an empty comment, -1 for every duration and count, a null
        // priority and sequence -1.
        this(state, true, "", -1L, -1L, -1, null, -1L);
    }

    public RecordHeader(RecordSource source, boolean enabled, String comment, long startDurationNanos, long cpuDurationNanos, int pauseCount, Long priority, long sequence) {
        // A null comment throws here, even though the comment is not stored.
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.source = source;
        this.enabled = enabled;
        // durationMs takes cpuDurationNanos as passed, and expiry takes the priority argument.
        this.durationMs = cpuDurationNanos;
        this.expiry = priority;
        this.sequence = sequence;
        this.entries = new ArrayList<>();
    }
}
