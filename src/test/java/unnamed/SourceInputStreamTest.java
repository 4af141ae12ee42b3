/*
 * Tests an InputStream view over a buffered byte source, where the int passed with the source
 * picks the refill size: 8192 bytes a time for 0 and 2048 for 1.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;
import org.junit.Test;

public class SourceInputStreamTest {
    static BufferedByteSource sourceOf(int length) {
        byte[] data = new byte[length];
        // The byte 0xFF checks that read returns it unsigned as 255, and 7 marks where the bulk
        // read begins.
        data[0] = (byte) 0xFF;
        data[1] = 7;
        ByteQueue upstream = new ByteQueue();
        upstream.write(data, 0, length);
        return new BufferedByteSource(upstream);
    }

    @Test
    public void readsRefillBySizeOfKind() throws IOException {
        BufferedByteSource source = sourceOf(10000);
        SourceInputStream in = new SourceInputStream(source, 0);
        assertEquals(255, in.read());
        assertEquals(8191, in.available());
        byte[] out = new byte[20000];
        // The bulk read returns only the 8191 bytes already buffered, not the 20000 asked for; the
        // next call refills and gets the remaining 10000 - 8192 = 1808.
        assertEquals(8191, in.read(out, 0, out.length));
        assertEquals(7, out[0]);
        assertEquals(1808, in.read(out, 0, out.length));
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(out, 0, 1));

        SourceInputStream small = new SourceInputStream(sourceOf(10000), 1);
        assertEquals(255, small.read());
        assertEquals(2047, small.available());
        assertTrue(small.toString().endsWith(".inputStream()"));
    }

    @Test
    public void badBoundsAndClosedSourceFailWithoutReading() throws IOException {
        BufferedByteSource source = sourceOf(100);
        SourceInputStream in = new SourceInputStream(source, 0);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> in.read(new byte[4], 2, 3));
        // The bounds check fails before any refill, so all 100 bytes are still upstream.
        assertEquals(100, ((ByteQueue) source.upstream).size);
        in.close();
        assertTrue(source.closed);
        assertEquals(0, ((ByteQueue) source.upstream).size);
        assertEquals("closed", assertThrows(IOException.class, in::read).getMessage());
    }
}
