package unnamed;

/** Asks for permissions on behalf of an owner and reports to the attached callback. */
public interface PermissionController {
    void attach(Object owner, PermissionCallback callback);

    void detach();
}
