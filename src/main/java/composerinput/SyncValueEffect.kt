package composerinput

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

/** Puts the caller's [value] into the field, cursor at the end, when it changed outside the field. */
class SyncValueEffect(
    private val value: String,
    private val fieldState: MutableState<Any?>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fieldState.value = TextFieldValue(value, TextRange(value.length))
    }
}
