// The value callback of the group's contact search field (kind 14): each new query goes to the picker (InputSearch).
package app.actions

import androidx.compose.ui.focus.FocusManager
import app.messages.contacts.InputSearch
import kotlinx.coroutines.CoroutineScope

class ValueChangeLambda(
    private val scope: CoroutineScope,
    private val onSelect: Function1<*, *>,
    private val focusManager: FocusManager,
    private val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: Any?): Any? = (onSelect as (Any?) -> Any?).invoke(InputSearch(text as String))
}
