// Stand-in for the chat SDK's push-permission handler that explains a refusal in a snackbar.
package io.getstream.android.push.permissions.snackbar

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class SnackbarNotificationPermissionHandler(private val context: android.content.Context) {
    /** Opens the app's system settings, where notifications can be allowed. */
    fun openSettings(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)),
        )
    }

    companion object {
        /** The snackbar's settings action ([view] is the tapped action): opens the app's settings from [activity]. */
        @JvmStatic
        fun a(handler: SnackbarNotificationPermissionHandler, activity: Activity, view: android.view.View) = handler.openSettings(activity)
    }
}
