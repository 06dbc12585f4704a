package app.documents.ui

import androidx.compose.ui.focus.FocusManager

/** Ends text input (kind 1: the search field's IME search action) by clearing the focus. */
class FocusCallback(private val focusManager: FocusManager, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            else -> focusManager.clearFocus()
        }
    }
}
