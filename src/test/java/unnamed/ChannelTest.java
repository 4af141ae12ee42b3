/*
 * Tests the platform-channel glue. MethodResultWrapper passes on only the first reply and posts it
 * to the main looper. MethodCallRequest reads arguments from a map or from JSON and reports
 * whether a transaction id is present. A third test checks the flags of DartMessenger's default
 * task queue. Recorded turns each PlatformResult callback into a string so a whole sequence can be
 * compared with one assertion.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import io.flutter.embedding.engine.dart.DartMessenger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    static final class Recorded implements PlatformResult {
        final List<String> calls = new ArrayList<>();

        @Override public void success(Object result) { calls.add("success " + result); }
        @Override public void error(String code, String message, Object details) { calls.add("error " + code + " " + message + " " + details); }
        @Override public void notImplemented() { calls.add("notImplemented"); }
    }

    @Test
    public void wrapperPostsFirstReplyOnly() {
        Recorded result = new Recorded();
        MethodResultWrapper wrapper = new MethodResultWrapper(new PlatformMethodCall("m", null), result);
        // Replies are posted: nothing reaches the result until the main looper idles, and the
        // later error is dropped.
        wrapper.success(1);
        wrapper.error("late", "dropped", null);
        assertTrue(result.calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success 1"), result.calls);

        Recorded failed = new Recorded();
        MethodResultWrapper errors = new MethodResultWrapper(new PlatformMethodCall("m", null), failed);
        // The same first-reply rule holds when the error comes first: the later success is
        // dropped.
        errors.error("code", "message", "data");
        errors.success(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error code message data"), failed.calls);
    }

    @Test
    public void requestReadsMethodArgumentsAndTransactionId() throws Exception {
        Recorded result = new Recorded();
        // A map argument with transactionId is readable by key. getResult hands back the result
        // that was passed in, so the reply reaches it directly.
        MethodCallRequest request = new MethodCallRequest(new PlatformMethodCall("query", Map.of("transactionId", 5)), result);
        assertEquals(5, request.getArgument("transactionId"));
        assertTrue(request.hasTransactionId());
        request.getResult().success("rows");
        assertEquals(List.of("success rows"), result.calls);

        JSONObject json = new JSONObject().put("sql", "SELECT 1");
        // JSON arguments are readable by key but have no transactionId; null arguments also report
        // none.
        MethodCallRequest jsonRequest = new MethodCallRequest(new PlatformMethodCall("query", json), result);
        assertFalse(jsonRequest.hasTransactionId());
        assertEquals("SELECT 1", jsonRequest.getArgument("sql"));
        assertFalse(new MethodCallRequest(new PlatformMethodCall("close", null), result).hasTransactionId());
        // String arguments cannot be read as a map, so hasTransactionId throws ClassCastException.
        assertThrows(ClassCastException.class, new MethodCallRequest(new PlatformMethodCall("bad", "text"), result)::hasTransactionId);
    }

    @Test
    public void defaultTaskQueueHasOptions15() {
        // The default queue built through the PlatformMessenger interface is a
        // DartMessenger.TaskQueue whose options hold the flags value 15.
        HandlerQueue queue = ((PlatformMessenger) new DartMessenger()).createDefaultTaskQueue();
        assertEquals(15, ((DartMessenger.TaskQueue) queue).options.flags);
    }
}
