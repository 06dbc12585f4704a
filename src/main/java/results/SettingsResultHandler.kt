/*
 * The return from the app's notification settings: whether notifications are on now goes to the
 * screen's settings callback. Kind 15 is the home screen.
 */
package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

class SettingsResultHandler(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val fragment: Fragment,
    private val callback: Function1<Any?, Any?>,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val context = fragment.context ?: return
        callback(NotificationManagerCompat.from(context).areNotificationsEnabled())
    }
}
