package app.forms2

import kotlinx.coroutines.delay

/**
 * Waits 500 ms, then sends the current query text to the latest event handler.
 */
internal class SearchDebounce(
    private val onSearch: androidx.compose.runtime.MutableState<Any?>,
    private val queryState: androidx.compose.runtime.MutableState<Any?>,
) {
    /**
     * Both holders are read after the delay, so the latest handler and text are used. Cancellation
     * during the delay sends nothing.
     */
    suspend fun run() {
        delay(500L)
        @Suppress("UNCHECKED_CAST")
        (onSearch.value as (FormEvent) -> Unit).invoke(OnSearch((queryState.value as androidx.compose.ui.text.input.TextFieldValue).text))
    }
}
