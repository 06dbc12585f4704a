/*
 * Shows the default account-settings error text as an error snackbar; the text comes from the
 * context's string resources, so callers pass no message.
 */
package app.account

import android.content.Context
import app.snackbar.SnackbarHostController
import app.snackbar.SnackbarType

internal suspend fun showErrorMessage(
    messageSender: SnackbarHostController,
    context: Context,
) {
    val errorMsg = context.getString(R.string.account_settings_error_default)
    messageSender.showSnackbar(errorMsg, SnackbarType.Error)
}
