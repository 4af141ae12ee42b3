package unnamed;

import android.util.LongSparseArray;

/** Values by long key. */
public final class LongSparseMap extends LongSparseArray {
}
