package permissions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import app.auth2.ScreenViewModel
import app.util.findComponentActivity

/**
 * Asks for the notification permission: through the system dialog, or, after the system has
 * stopped showing it, through the app's settings page. [onResult] gets the answer of the dialog,
 * [onSettingsResult] the state found when the user is back (and on every resume after a request).
 */
class PermissionRequester(
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val settingsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val onResult: Function1<*, *>,
    private val onSettingsResult: Function1<*, *>,
) {
    private var requestedFrom: Context? = null
    private var requests = 0

    fun request(context: Context) {
        requestedFrom = context.applicationContext
        if (Build.VERSION.SDK_INT < 33 || ScreenViewModel.hasNotificationPermission(context)) {
            answer(onResult, true)
        } else if (requests++ == 0 ||
            findComponentActivity(context)?.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) == true
        ) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            settingsLauncher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)),
            )
        }
    }

    /** Reads the permission again after a request, e.g. when the screen resumes. */
    fun refresh() {
        val context = requestedFrom ?: return
        if (ScreenViewModel.hasNotificationPermission(context)) answer(onSettingsResult, true)
    }

    @Suppress("UNCHECKED_CAST")
    private fun answer(callback: Function1<*, *>, granted: Boolean) = (callback as (Boolean) -> Unit)(granted)
}
