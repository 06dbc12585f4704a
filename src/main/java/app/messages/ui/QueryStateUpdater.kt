package app.messages.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

// Puts the query into the field when it differs and moves the cursor to its end.
internal fun queryStateUpdater(
    stage: String,
    flow: MutableState<TextFieldValue>,
): suspend CoroutineScope.() -> Unit = {
    if (flow.value.text != stage) {
        val length = stage.length
        // When the text is equal, the selection is left alone. Otherwise the cursor goes to the
        // end, e.g. "abc" gives TextRange(3, 3).
        flow.value = flow.value.copy(text = stage, selection = TextRange(length, length))
    }
}
