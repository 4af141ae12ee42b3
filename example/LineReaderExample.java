import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;

import unnamed.IoUtil;
import unnamed.LineReader;

/** Prints the lines of the text file named on the command line, each with its number. */
public class LineReaderExample {
    public static void main(String[] args) throws IOException {
        // Throws ArrayIndexOutOfBoundsException when no file name is given.
        try (LineReader reader = new LineReader(new FileInputStream(args[0]), IoUtil.US_ASCII)) {
            // The loop has no condition; only an exception leaves it, and EOFException is taken as
            // the end.
            for (int number = 1; ; number++) {
                System.out.println(number + ": " + reader.readLine());
            }
        } catch (EOFException end) {
            // The end of the file ends the listing.
        }
    }
}
