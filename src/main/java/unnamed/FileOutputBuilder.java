package unnamed;

import java.io.File;

/** Builds the output options of a recording into a file. */
public final class FileOutputBuilder {
    public final File file;

    public FileOutputBuilder(File file) {
        this.file = file;
    }

    public FileOutputOptions build() {
        // Each build makes new options for the same file.
        return new FileOutputOptions(file);
    }
}
