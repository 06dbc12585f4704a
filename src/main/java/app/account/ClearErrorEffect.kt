/*
 * When invoked, it calls hide on the ChatUser and clears the shared loading flag. It then suspends
 * while the unknown-error snackbar is shown, because showSnackbar returns only after the snackbar
 * is dismissed.
 */
package app.account

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SheetState as ChatUser
import app.ui2.DataStoreRepository

class ClearErrorEffect(
    private val service: ChatUser,
    private val controller: DataStoreRepository,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
) {

    suspend operator fun invoke() {
        service.hide()
        loadingState.value = false
        controller.snackbarHostState.showSnackbar(context.getString(R.string.unknown_error_occurred))
    }

}
