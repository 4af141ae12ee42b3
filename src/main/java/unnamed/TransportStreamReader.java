package unnamed;

import android.util.SparseArray;

/**
 * Extracts a transport stream: its section readers by PID (the PAT's on PID 0), the program maps
 * still awaited, and the mode (2 keeps the PAT reader after the first table).
 */
public final class TransportStreamReader {
    public final SparseArray<SectionAssembler> readers = new SparseArray<>();
    public final int mode;
    /**
     * Zero means no program map is still awaited, and a positive value is that many outstanding.
     */
    public int pendingPmtCount;

    public TransportStreamReader(int mode) {
        this.mode = mode;
    }
}
