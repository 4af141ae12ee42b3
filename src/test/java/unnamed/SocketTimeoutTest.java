/*
 * Tests of a socket timeout watcher: once its deadline passes it closes the socket, which is what
 * unblocks a read the peer never answers, and its close failures are either logged or rethrown
 * depending on their type. The logging test puts a capturing handler on the shared static logger
 * and restores it afterwards.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import org.junit.Test;

public class SocketTimeoutTest {
    @Test
    public void timeOutClosesSocketSoBlockedReadFails() throws Exception {
        // Port 0 lets the system choose a free loopback port; the client connects before accept
        // runs because the backlog of 1 holds the pending connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket client = new Socket(server.getInetAddress(), server.getLocalPort());
             Socket peer = server.accept()) {
            SocketTimeout timeout = new SocketTimeout(client);
            timeout.enter(100);
            try {
                // The peer never writes, so this read would block forever; the watcher closing the
                // socket makes it fail with a SocketException instead.
                client.getInputStream().read();
                fail();
            } catch (SocketException expected) {
            }
            // exit reports true because the deadline passed and the watcher fired.
            assertTrue(timeout.exit());
            assertTrue(client.isClosed());
        }
        IOException cause = new IOException("cause");
        IOException wrapped = new SocketTimeout(new Socket()).newTimeoutException(cause);
        assertTrue(wrapped instanceof SocketTimeoutException);
        assertEquals("timeout", wrapped.getMessage());
        assertSame(cause, wrapped.getCause());
    }

    /**
     * close rethrows the stored failure and casts anything that is not an IOException to
     * AssertionError, so only those two kinds may be passed in.
     */
    static final class FailingSocket extends Socket {
        final Throwable failure;

        FailingSocket(Throwable failure) { this.failure = failure; }

        @Override
        public synchronized void close() throws IOException {
            if (failure instanceof IOException) throw (IOException) failure;
            throw (AssertionError) failure;
        }
    }

    @Test
    public void closeFailuresAreLoggedUnlessNotIgnorable() {
        List<LogRecord> records = new ArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { records.add(record); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        Loggers.LOGGER.addHandler(handler);
        // Both settings are restored in finally because the logger is static and shared with other
        // tests.
        Loggers.LOGGER.setUseParentHandlers(false);
        try {
            new SocketTimeout(new FailingSocket(new IOException("io"))).timedOut();
            new SocketTimeout(new FailingSocket(new AssertionError("getsockname failed"))).timedOut();
            assertEquals(2, records.size());
            AssertionError other = new AssertionError("other");
            assertSame(other, assertThrows(AssertionError.class, new SocketTimeout(new FailingSocket(other))::timedOut));
            // The unrelated AssertionError escapes as the same instance and adds no record, so
            // only the IOException and the getsockname failure are logged.
            assertEquals(2, records.size());
        } finally {
            Loggers.LOGGER.removeHandler(handler);
            Loggers.LOGGER.setUseParentHandlers(true);
        }
    }
}
