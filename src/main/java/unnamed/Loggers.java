package unnamed;

import java.util.logging.Logger;

/** The library's shared logger. */
public final class Loggers {
    /**
     * The same name returns the same logger, so all callers share its level.
     */
    public static final Logger LOGGER = Logger.getLogger("unnamed");
}
