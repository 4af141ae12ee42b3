/*
 * Adapts a PlatformMethodCall and its PlatformResult to the BaseOperation interface. The method
 * name and arguments are read straight from the call, and replies go through one
 * MethodResultAdapter created in the constructor.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class MethodCallRequest extends BaseOperation {
  public final PlatformMethodCall call;
  public final MethodResultAdapter callWrapper;

  public MethodCallRequest(PlatformMethodCall call, PlatformResult wrapper) {
    this.call = call;
    this.callWrapper = new MethodResultAdapter(wrapper);
  }

  @Override
  public final Object getArgument(String key) {
    return call.argument(key);
  }

  @Override
  public final String getMethod() {
    return call.method;
  }

  @Override
  public final OperationResult getResult() {
    return callWrapper;
  }

  @Override
  public final boolean hasTransactionId() {
    // Arguments may be null (giving false), a Map or a JSONObject; any other type throws
    // ClassCastException instead of returning false.
    Object args = this.call.arguments;
    if (args == null) return false;
    if (args instanceof Map) return ((Map<?, ?>) args).containsKey("transactionId");
    if (args instanceof JSONObject) return ((JSONObject) args).has("transactionId");
    throw new ClassCastException();
  }
}
