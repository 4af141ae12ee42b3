package unnamed;

import com.google.android.gms.common.api.Status;

/** A remote call failed with a status. */
public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        // Code then text: status 8 with message "busy" gives "8: busy".
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }
}
