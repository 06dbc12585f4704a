/*
 * Sends a notification permission request down one of three paths and reports OneSignal permission
 * changes to permissionCallback. When OneSignal is initialized, the request goes through OneSignal
 * on an IO coroutine, whatever the Android version. Otherwise, devices below Android 13 are sent
 * to the app's notification settings screen, and newer ones get the POST_NOTIFICATIONS runtime
 * request through the injected launcher. onStart and onStop bracket the active window: they set
 * and clear the coroutine scope and add and remove the OneSignal listener. A request made while
 * the owner is stopped therefore does nothing on the OneSignal path.
 */
package app.ui4

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.onesignal.OneSignal
import com.branelor.core.ui.OneSignalPushNotificationObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushNotificationPermissionObserver(
    private val permissionResultLauncher: ActivityResultLauncher<String>,
    private val settingsResultLauncher: ActivityResultLauncher<Intent>,
    val permissionCallback: (Boolean) -> Unit,
    private val settingsCallback: (Boolean) -> Unit
) : DefaultLifecycleObserver {

    /**
     * Set only between onStart and onStop. While it is null, the OneSignal branch launches
     * nothing.
     */
    private var lifecycleScope: LifecycleCoroutineScope? = null
    /**
     * Stored as one instance so that onStop removes exactly the listener onStart added.
     */
    private val oneSignalPushNotificationObserver = OneSignalPushNotificationObserver(this)

    fun requestNotificationPermission(context: Context) {
        when {
            OneSignal.isInitialized -> {
                lifecycleScope?.let {
                    it.launch(Dispatchers.IO) {
                        RequestPermissionContinuation()
                    }
                }
            }

            // Below API 33 there is no runtime notification permission. If notifications are off,
            // the user is sent to this app's notification settings, and if they are already on,
            // nothing happens.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                val notificationOptIn = NotificationManagerCompat.from(context).areNotificationsEnabled()
                if (notificationOptIn.not()) {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    }
                    settingsResultLauncher.launch(intent)
                }
            }

            else -> permissionResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        lifecycleScope = owner.lifecycleScope

        if (OneSignal.isInitialized) {
            OneSignal.Notifications
                .addPermissionObserver(oneSignalPushNotificationObserver)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        lifecycleScope = null

        if (OneSignal.isInitialized) {
            OneSignal.Notifications
                .removePermissionObserver(oneSignalPushNotificationObserver)
        }
    }
}
