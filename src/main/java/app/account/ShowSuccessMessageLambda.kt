/*
 * Shows the password reset success text as a success snackbar; the string is looked up from the
 * context on each call, not when the lambda is created.
 */
package app.account

import android.content.Context
import app.snackbar.SnackbarHostController
import app.snackbar.SnackbarType

internal class ShowSuccessMessageLambda(
    private val repository: SnackbarHostController,
    private val context: Context,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val successMessage =
            context.getString(
                R.string.pw_reset_success_message,
            )

        repository.showSnackbar(successMessage, SnackbarType.Success)
    }
}
