package unnamed;

import java.util.List;

/** The recording qualities wanted, in order of preference. */
public final class QualitySelector {
    public final List<Quality> qualities;

    public QualitySelector(List<Quality> qualities) {
        // The list is kept, not copied, so later changes to it show through.
        this.qualities = qualities;
    }
}
