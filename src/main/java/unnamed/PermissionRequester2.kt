/*
 * Requests Android runtime permissions from a coroutine and matches each platform result back to
 * the request that asked for it. requestPermissions starts the system request and queues a pending
 * entry holding the suspended continuation. Later, onRequestPermissionsResult, which the host must
 * forward here, splits the result into granted and denied lists, completes the matching entries
 * through their stored callbacks and drops them from the queue. An attached PermissionCallback
 * also hears whether everything was granted, and detach notifies it and then clears it.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class PermissionRequester2: PermissionController, RequestPermissionsResultListener {
    private var pendingRequests = arrayListOf<PendingPermissionRequest>()
    private var allGranted = false
    private var callback: PermissionCallback? = null

    /**
     * Suspends until a matching result completes the queued entry, then passes the resumed list to
     * callback; because run returns callback's Unit, the function itself returns Unit.
     */
    suspend fun requestPermissions(
        activity: Activity,
        permissions: List<String>,
        requestCode: Int,
        callback: (List<String>) -> Unit
    ) = suspendCoroutine<List<String>> { continuation ->
        PermissionCompat.requestPermissions(
            activity = activity,
            permissions = permissions.toTypedArray(),
            requestCode = requestCode
        )

        // Matching compares this permission list, not requestCode, so two pending requests for the
        // same set both complete on one result.
        pendingRequests.add(
            PendingPermissionRequest(
                UUID.randomUUID().toString(),
                permissions,
                PermissionResultCallback(0, continuation)
            )
        )
    }.run { callback(this) }

    override fun detach() {
        // Returns early when nothing is attached, so repeated calls notify onDetached only once.
        callback?: return
        callback!!.onDetached()

        callback = null
    }

    override fun attach(owner: Any?, callback: PermissionCallback) {
        this.callback = callback
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        var grantedPermissions = arrayListOf<String>()
        var deniedPermissions = arrayListOf<String>()
        // An empty result is a cancelled request and reports false; otherwise any denied entry
        // clears it.
        allGranted = permissions.isNotEmpty()
        // grantResults is read by position and must be at least as long as permissions; for
        // example, [CAMERA, RECORD_AUDIO] with [GRANTED, DENIED] gives granted [CAMERA], denied
        // [RECORD_AUDIO] and allGranted false.
        permissions.forEachIndexed { index, s ->
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(s)
            } else {
                allGranted = false
                deniedPermissions.add(s)
            }
        }

        val completeRequests = arrayListOf<PendingPermissionRequest>()
        // A pending request completes when its permission list and the result's permissions
        // match as sets, regardless of order; a partial or reordered-superset result leaves it
        // pending. A cancelled request's empty result completes every pending one with nothing
        // granted.
        pendingRequests.forEach { pendingRequest ->
            if (permissions.isEmpty() || pendingRequest.permissions.containsAll(permissions.toList())
                && permissions.toList().containsAll(pendingRequest.permissions)
            ) {
                pendingRequest.resultCallback.invoke(grantedPermissions, deniedPermissions)
                completeRequests.add(pendingRequest)
            }
        }
        // Completed entries are removed after the loop, which avoids changing the list while
        // iterating it.
        pendingRequests.removeAll(completeRequests)

        // Without an attached callback the overall result is still returned.
        callback?: return allGranted
        // the joined text is not used
        permissions.joinToString(", ")
        callback!!.onResult(allGranted)
        return allGranted
    }

    companion object {
        val requiredPermissions = listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        /**
         * fold keeps checking after the first false, and an empty list yields true.
         */
        fun hasAllPermissions(activity: Activity, permissions: List<String>): Boolean {
            return permissions.fold(true) { res, permission ->
                res && PermissionCompat.checkSelfPermission(
                    activity,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

}
