/*
 * Coroutine body that first calls the view model's c, then shows a success snackbar with the
 * notifications-sent text.
 */
package app.account

import androidx.compose.material3.SheetState as Z2_2
import android.content.Context
import app.snackbar.SnackbarHostController
import app.snackbar.SnackbarType
import kotlinx.coroutines.CoroutineScope

class ForegroundNotifyTask(private val viewModel: Z2_2, private val messageSender: SnackbarHostController, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.hide()
        // The text is resolved from the module's string resource against the given context.
        val notificationMessage = context.getString(R.string.notifications_sent_to_your_device)
        messageSender.showSnackbar(notificationMessage, SnackbarType.Success)
    }
}
