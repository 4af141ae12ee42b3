package unnamed;

import java.io.File;

/** Where a recording is written. */
public final class FileOutputOptions {
    /**
     * The file a recording is written to; it cannot change once built.
     */
    public final File file;

    public FileOutputOptions(File file) {
        this.file = file;
    }
}
