package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;

/** Reads the program map table on one PID into stream readers and their track ids. */
public final class ProgramMapReader {
    public TransportStreamReader owner;
    public BitReader sectionBits;
    /**
     * Both sparse arrays are keyed by int and are null until assigned.
     */
    public SparseArray streamReaders;
    public SparseIntArray trackIds;
    public int pid;
}
