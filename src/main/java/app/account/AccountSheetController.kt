/*
 * The controller of the account sheet that app.chat.composer.ModalSheetContent (kind 1) fills: the sheet's state,
 * read once per composition, and its closing, which the sheet's dismiss request runs in the screen's scope.
 */
package app.account

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** What the account sheet shows: the account it is about ([accountName]) while [visible]. */
data class AccountSheetState(val accountName: String, val visible: Boolean)

class AccountSheetController(accountName: String) {
    private val state = MutableStateFlow(AccountSheetState(accountName, visible = true))

    val uiState: StateFlow<AccountSheetState> = state.asStateFlow()

    /** Closes the sheet. */
    fun hide() {
        state.value = state.value.copy(visible = false)
    }
}
