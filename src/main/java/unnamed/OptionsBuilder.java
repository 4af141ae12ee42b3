/*
 * A mutable map of camera options kept in insertion order. Putting an option again replaces its
 * value but keeps its first position. OptionsFactory makes the fixed copy.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Camera options being set, by option. */
public final class OptionsBuilder {
    public final LinkedHashMap<CameraOption, Object> options = new LinkedHashMap<>();

    public static OptionsBuilder create() {
        return new OptionsBuilder();
    }

    public void putOption(CameraOption option, Object value) {
        options.put(option, value);
    }

    public void removeOption(CameraOption option) {
        options.remove(option);
    }
}
