package unnamed;

/** Receives an activity's permission results; answers whether all were granted. */
public interface RequestPermissionsResultListener {
    /**
     * grantResults[i] answers permissions[i].
     */
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
