/*
 * Shows an indefinite error snackbar whose message and action label come from string resources,
 * and suspends until it closes. It sends ErrorDismissed to the view model only when the user taps
 * the action.
 */
package app.auth2

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import android.content.Context
import app.snackbar.SnackbarHostController
import app.snackbar.SnackbarType

class ShowErrorSnackbarContinuation(
    private val context: Context,
    private val snackbarHost: SnackbarHostController,
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() {
        val snackbarResult = snackbarHost.showSnackbar(
            context.getString(2132017436),
            SnackbarType.Error,
            context.getString(2132018155),
            SnackbarDuration.Indefinite
        )
        if (snackbarResult == SnackbarResult.ActionPerformed) {
            viewModel.onAction(ErrorDismissed)
        }
    }
}
