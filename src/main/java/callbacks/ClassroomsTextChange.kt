/*
 * The classrooms search field's edit handler (kind 5): keeps the field's text in [text] and sends the search to the
 * screen's view model through [onEvent] (SearchClassesEvent), which narrows the classes listed.
 */
package callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.classdetail.SearchClassesEvent

class ClassroomsTextChange(
    private val onEvent: (Any?) -> Unit,
    private val text: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            5 -> {
                val field = value as TextFieldValue
                @Suppress("UNCHECKED_CAST")
                val current = text as MutableState<TextFieldValue>
                val changed = field.text != current.value.text
                current.value = field
                if (changed) onEvent(SearchClassesEvent(field.text))
            }
        }
    }
}
