/*
 * Coroutine body that calls the view model's c, then shows the stored message as an error
 * snackbar.
 */
package app.account

import androidx.compose.material3.SheetState as Z2_2
import app.snackbar.SnackbarHostController
import app.snackbar.SnackbarType
import kotlinx.coroutines.CoroutineScope

class ShowErrorMessageSuspendLambda(
    private val viewModel: Z2_2,
    private val messageSender: SnackbarHostController,
    private val errorMessage: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.hide()
        messageSender.showSnackbar(errorMessage, SnackbarType.Error)
    }
}
