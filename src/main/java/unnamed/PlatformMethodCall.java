package unnamed;

import java.util.Map;

import org.json.JSONObject;

/** A method call from a platform channel: the method name and its arguments. */
public final class PlatformMethodCall {
    public final String method;
    public final Object arguments;

    public PlatformMethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The argument under key from a Map or JSONObject; null without arguments. */
    public Object argument(String key) {
        if (arguments == null) return null;
        // Map.get returns null for a missing key.
        if (arguments instanceof Map) return ((Map<?, ?>) arguments).get(key);
        // opt returns null for a missing key.
        if (arguments instanceof JSONObject) return ((JSONObject) arguments).opt(key);
        // Arguments that are neither a Map nor a JSONObject cannot be looked up by key.
        throw new ClassCastException();
    }
}
