package unnamed;

/** Hears the outcome of permission requests, and when its controller lets it go. */
public interface PermissionCallback {
    void onResult(boolean allGranted);

    void onDetached();
}
