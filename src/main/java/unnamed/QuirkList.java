package unnamed;

import java.util.List;

/** The device quirks that apply, looked up by class. */
public final class QuirkList {
    public final List quirks;

    public QuirkList(List quirks) {
        this.quirks = quirks;
    }

    /** The first quirk of that class, or null. */
    public Object get(Class quirkClass) {
        for (Object quirk : quirks) {
            // isInstance also matches subclasses, so list order decides which quirk wins. Null
            // entries never match.
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
