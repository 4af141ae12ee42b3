package unnamed;

import com.google.android.gms.common.api.Status;

/** A failed remote call whose status carries a resolution the user can start. */
public final class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        // The status is handed to ApiException; its resolution travels inside it.
        super(status);
    }
}
