/*
 * Static wrappers, callable from Java through @JvmStatic, that call Activity.requestPermissions
 * and Context.checkSelfPermission directly.
 */
package unnamed

import android.app.Activity
import android.content.Context

/** Runtime permission checks and requests. */
object PermissionCompat {
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) =
        activity.requestPermissions(permissions, requestCode)

    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        context.checkSelfPermission(permission)
}
