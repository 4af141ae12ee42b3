/*
 * Log entry holding a tag, a message and a header prefix fixed at construction.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class LogRecord {
    public final String header;
    public final String tag;
    public final String message;

    public LogRecord(LogContext context, String priorityChar, String tag, String message) {
        // The header is the formatted date, the process tag, the thread id and the priority
        // character. For example, with thread 12 and priority "D" it ends with "-12 D/".
        this.header = ((SimpleDateFormat) context.dateFormat).format(new Date()) + " " + ((String) context.processTag) + "-" + Thread.currentThread().getId() + " " + priorityChar + "/";
        this.tag = tag;
        this.message = message;
    }
}
