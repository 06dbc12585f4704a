package app.account

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Closes a search (kind 2, the documents screen's): hides it ([visible] false) and empties its
 * query ([query]).
 */
class StateResetAction(
    private val visible: MutableState<*>,
    private val query: MutableState<TextFieldValue>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (visible as MutableState<Boolean>).value = false
        query.value = TextFieldValue("")
    }
}
