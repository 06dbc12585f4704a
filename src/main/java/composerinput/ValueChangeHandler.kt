package composerinput

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/** Keeps the edited field value and reports a changed text to [onValueChange] (kind 0). */
class ValueChangeHandler(
    private val value: String,
    private val onValueChange: Function1<Any?, Any?>,
    private val fieldState: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(newValue: Any?): Any? {
        val fieldValue = newValue as TextFieldValue
        fieldState.value = fieldValue
        if (fieldValue.text != value) onValueChange(fieldValue.text)
        return Unit
    }
}
