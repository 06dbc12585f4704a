/*
 * Suspends while showing the localized global-messages loading error as an error snackbar, so it
 * must be called from a coroutine.
 */
package app.chat.badges

import android.content.Context
import app.snackbar.SnackbarHostController
import app.snackbar.SnackbarType

internal suspend fun showErrorSnackbarSuspend(snackbarHost: SnackbarHostController, context: Context) {
    val string = context.getString(R.string.global_msgs_events_loading_error)
    snackbarHost.showSnackbar(string, SnackbarType.Error)
}
