package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** I/O constants. */
public final class IoUtil {
    /**
     * The same object as StandardCharsets.US_ASCII, kept under a short name.
     */
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;
}
