/*
 * Ties a request id and the permissions it asked for to the callback that receives their outcome.
 */
package unnamed;

import java.util.List;

/** A permission request waiting for its result. */
public final class PendingPermissionRequest {
    public final String id;
    public final List<String> permissions;
    public final PermissionResultCallback resultCallback;

    public PendingPermissionRequest(String id, List<String> permissions,
            PermissionResultCallback resultCallback) {
        this.id = id;
        this.permissions = permissions;
        this.resultCallback = resultCallback;
    }
}
