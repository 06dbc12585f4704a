/*
 * Reads through NotificationManagerCompat whether the app may post notifications and passes that
 * flag to the view model as a CheckNotificationsPermission action.
 */
package app.auth2

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class CheckGoogleServicesContinuation(
    private val context: Context,
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() {
        val areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        viewModel.onAction(
            CheckNotificationsPermission(
            areNotificationsEnabled
        ))
    }
}
