/*
 * Hands the notification permission request's answer (granted or not) to the home screen's
 * permission handler.
 */
package permission

import androidx.activity.result.ActivityResultCallback

class PermissionResultCallback(
    private val callback: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        callback(result)
    }
}
