/*
 * When invoked, it calls hide on the ChatUser and sets the loading flag to true, the opposite of
 * ClearErrorEffect. It then suspends until the snackbar showing the given text is dismissed.
 */
package app.account

import androidx.compose.runtime.MutableState
import androidx.compose.material3.SheetState as ChatUser
import app.ui2.DataStoreRepository

class SetLoadingEffect(
    private val service: ChatUser,
    private val controller: DataStoreRepository,
    private val text: String,
    private val loadingState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        service.hide()
        loadingState.value = true
        controller.snackbarHostState.showSnackbar(text)
    }

}
