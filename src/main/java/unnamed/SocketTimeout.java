/*
 * Timeout that reacts to expiry by closing its socket, and that turns I/O failures into a
 * SocketTimeoutException with the message "timeout".
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeout
		extends AbstractTimeout {
			public final Socket socket;
			
			public SocketTimeout(final Socket socket) {
				this.socket = socket;
			}
			
			public final IOException newTimeoutException(
				final IOException ioException) {
					final SocketTimeoutException socketTimeoutException =
					new SocketTimeoutException("timeout");
					
					// A null cause is allowed, and the timeout exception then has no cause.
					if (ioException != null) {
						socketTimeoutException.initCause(ioException);
					}
					
					return socketTimeoutException;
			}
			
			@Override public final void timedOut() {
				final Socket socket = this.socket;
				
				try {
					// Closing the socket is what makes a read or write blocked on it fail.
					socket.close();
					
					return;
				} catch (final Exception e) {
					// Close failures are logged rather than thrown, so an ordinary exception never
					// escapes timedOut.
					Loggers.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
				} catch (final AssertionError e) {
					// An AssertionError is logged like the others only when isIgnorable accepts
					// it, and is rethrown otherwise.
					if (!ResultUnwrapper.isIgnorable(e)) {
						throw e;
					}
					
					Loggers.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
				}
			}
}
