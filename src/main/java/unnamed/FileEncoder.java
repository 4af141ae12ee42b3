package unnamed;

import java.io.File;

/** Writes data to a file; false when it could not. */
public interface FileEncoder {
    /**
     * A false return is the only failure signal, so callers must check it.
     */
    boolean encode(Object data, File file, EncodeOptions options);
}
