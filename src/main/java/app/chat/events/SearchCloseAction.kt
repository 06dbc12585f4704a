package app.chat.events

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Closes a search field (kind 2): clears the query through [onSearch], hides the field through
 * [onVisibilityChange] and drops the keyboard focus.
 */
class SearchCloseAction(
    private val onSearch: Function1<*, *>,
    private val onVisibilityChange: Function1<*, *>,
    private val focusManager: FocusManager,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            else -> {
                (onSearch as (TextFieldValue) -> Unit)(TextFieldValue(""))
                (onVisibilityChange as (Boolean) -> Unit)(false)
                focusManager.clearFocus()
            }
        }
    }
}
