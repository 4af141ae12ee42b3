/*
 * Guards a PlatformResult so that only the first reply, success or error, is sent. That reply is
 * posted to a Handler on the main looper rather than delivered on the calling thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MethodResultWrapper {
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());
  public boolean replied;
  public final PlatformResult result;
  public final PlatformMethodCall call;

  public MethodResultWrapper(PlatformMethodCall call, PlatformResult result) {
    this.result = result;
    this.call = call;
    mainHandler.hasMessages(0);
  }

  public final void success(final Object object) {
    // After the first reply of either kind, every later success or error call returns here without
    // posting anything.
    if (replied) return;
    replied = true;

    mainHandler.post(new SuccessReply(0, this.result, object));
  }

  public final void error(final String errorCode, final String errorMessage, final Object data) {
    if (replied) return;
    replied = true;

    mainHandler.post(
        new ErrorReply(
            result,
            errorCode,
            errorMessage,
            data, 7));
  }
}
