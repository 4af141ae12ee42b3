package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Flutter engines cached by id. */
public final class EngineCache {
    private static final EngineCache INSTANCE = new EngineCache();
    /**
     * HashMap is not synchronized; concurrent callers must guard it themselves.
     */
    public final Map<String, Object> engines = new HashMap<>();

    public static EngineCache getInstance() {
        return INSTANCE;
    }
}
