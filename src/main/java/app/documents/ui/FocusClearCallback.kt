/*
 * Clears the current focus whenever it is called with a search UI state.
 */
package app.documents.ui

import androidx.compose.ui.focus.FocusManager
import app.state.SearchUiState

internal class FocusClearCallback (
    private val focusManager: FocusManager,
    private val index: Int,
) : (SearchUiState) -> Unit {
    override operator fun invoke(it: SearchUiState) {
        focusManager.clearFocus()
    }
}
