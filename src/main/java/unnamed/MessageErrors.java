package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

/** Error replies of channel calls. */
public final class MessageErrors {
    private MessageErrors() {
    }

    /** [error class name, error text, cause and stack trace]. */
    public static List wrapError(Throwable error) {
        // For example, an IllegalStateException gives "IllegalStateException", its toString text,
        // then the cause and stack trace.
        return Arrays.asList(error.getClass().getSimpleName(), error.toString(),
                "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
    }
}
