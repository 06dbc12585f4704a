/*
 * Pairs a text state with a visibility flag backed by Compose state, so setting the flag
 * recomposes anything that reads it.
 */
package app.htmltext

import androidx.compose.runtime.mutableStateOf

class HtmlTextVisibility(
    val htmlTextState: HtmlTextState,
    visible: Boolean,
) {
    private val visibleState = mutableStateOf(visible)

    var visible: Boolean
        get() = visibleState.value
        set(value) {
            visibleState.value = value
        }
}
