package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Fixes the options of a builder. */
public final class OptionsFactory {
    private OptionsFactory() {
    }

    /** An unmodifiable copy: later changes to the builder don't reach it. */
    public static Map<CameraOption, Object> build(OptionsBuilder builder) {
        // The copy keeps the builder's option order.
        return Collections.unmodifiableMap(new LinkedHashMap<>(builder.options));
    }
}
