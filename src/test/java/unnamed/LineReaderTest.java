/*
 * Tests LineReader on US-ASCII files: splitting LF and CRLF lines, lines longer than its buffer,
 * refusing another charset, and refusing reads after close.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LineReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the text to a new temporary file and opens a reader on it; the caller closes the
     * reader.
     */
    private LineReader open(String text) throws IOException {
        File file = folder.newFile();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.US_ASCII));
        return new LineReader(new FileInputStream(file), IoUtil.US_ASCII);
    }

    @Test
    public void readsLfAndCrlfLinesUntilEndOfFile() throws IOException {
        try (LineReader reader = open("one\ntwo\r\n\nlast without end")) {
            assertEquals("one", reader.readLine());
            assertEquals("two", reader.readLine());
            assertEquals("", reader.readLine());
            // Trailing text with no line end is never returned; the read ends in EOFException.
            assertThrows(EOFException.class, reader::readLine);
        }
    }

    @Test
    public void readsLinesLongerThanTheBuffer() throws IOException {
        // The CR of the first line is the buffer's last byte and its LF the next fill's first.
        String longLine = "x".repeat(8191);
        String longer = "y".repeat(20000);
        // With 8191 bytes in front of it, the CR is byte 8192, so the CRLF is split across two
        // fills and must still end the line.
        try (LineReader reader = open(longLine + "\r\n" + longer + "\r\nz\n")) {
            assertEquals(longLine, reader.readLine());
            assertEquals(longer, reader.readLine());
            assertEquals("z", reader.readLine());
        }
    }

    @Test
    public void refusesOtherCharsetsAndReadingAfterClose() throws IOException {
        File file = folder.newFile();
        assertThrows(IllegalArgumentException.class,
                () -> new LineReader(new FileInputStream(file), StandardCharsets.UTF_8));
        LineReader reader = open("a\n");
        reader.close();
        // A second close is allowed; only reading after close fails, with the message shown.
        reader.close();
        IOException closed = assertThrows(IOException.class, reader::readLine);
        assertEquals("LineReader is closed", closed.getMessage());
    }
}
