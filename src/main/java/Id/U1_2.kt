/*
 * Coroutine body of a bottom-sheet option with a result message: the sheet is hidden first, then
 * [message] is shown as a success snackbar (as ForegroundNotifyTask does for notifications).
 */
package Id

import androidx.compose.material3.SheetState
import app.snackbar.SnackbarHostController
import app.snackbar.SnackbarType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class U1_2(
    private val sheetState: SheetState,
    private val messageSender: SnackbarHostController,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        messageSender.showSnackbar(message, SnackbarType.Success)
    }
}
