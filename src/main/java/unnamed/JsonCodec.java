package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Method calls and replies as UTF-8 JSON: a call is {"method": name, "args": arguments}, a success
 * reply [result], an error reply [code, message, details].
 */
public final class JsonCodec {
    public static final JsonCodec INSTANCE = new JsonCodec();

    /** The arguments stay JSON values (JSONObject, JSONArray, Boolean, numbers, strings); JSON null is null. */
    public PlatformMethodCall decodeMethodCall(ByteBuffer message) {
        try {
            // Takes all remaining bytes, which moves the buffer's position to its limit.
            byte[] bytes = new byte[message.remaining()];
            message.get(bytes);
            Object json = new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue();
            if (json instanceof JSONObject) {
                JSONObject map = (JSONObject) json;
                Object args = map.opt("args");
                // A JSON null and a missing "args" both become null; a missing "method" throws
                // JSONException, which is rethrown as IllegalArgumentException.
                return new PlatformMethodCall(map.getString("method"), args == JSONObject.NULL ? null : args);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
        // Well-formed JSON that is not an object, such as an array, ends up here.
        throw new IllegalArgumentException("Invalid method call");
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        // wrap converts maps, collections and arrays to JSON; a null result becomes JSON null,
        // giving [null].
        return encode(new JSONArray().put(JSONObject.wrap(result)));
    }

    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return encode(new JSONArray().put(errorCode).put(JSONObject.wrap(errorMessage)).put(JSONObject.wrap(errorDetails)));
    }

    private static ByteBuffer encode(JSONArray json) {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        // A direct buffer; flip leaves it ready to read from position 0.
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        buffer.flip();
        return buffer;
    }
}
