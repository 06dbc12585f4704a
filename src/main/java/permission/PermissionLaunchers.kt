/*
 * The home screen's notification permission launchers: the permission request and the app's
 * notification settings, with the callbacks their results go to. The prompt's accept button asks
 * through toAppPerm; on each return to the screen, notifications turned on meanwhile (for example
 * in the system settings) count as granted.
 */
package permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PermissionLaunchers(
    val requestNotificationPermissionLauncher: ActivityResultLauncher<String>,
    val settingsLauncher: ActivityResultLauncher<Intent>,
    val permissionCallback: Function1<Any?, Any?>,
    val settingsCallback: Function1<Any?, Any?>,
) : DefaultLifecycleObserver {

    /** Asks for the notification permission; before Android 13 it opens the app's notification settings. */
    fun toAppPerm(context: Context) {
        if (Build.VERSION.SDK_INT >= 33) {
            requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            settingsLauncher.launch(intent)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        val context = (owner as? Fragment)?.context ?: return
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            permissionCallback(true)
        }
    }
}
