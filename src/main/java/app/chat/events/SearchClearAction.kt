/*
 * The search field's clear action (kind 3, built by ComposableContentLambda's clear button): empties the field
 * through its value-change callback, then calls the caller's onClear when there is one.
 */
package app.chat.events

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class SearchClearAction(
    private val value: TextFieldValue,
    private val onValueChange: (Any?) -> Unit,
    private val onClear: (() -> Unit)?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> {
                onValueChange(value.copy(text = "", selection = TextRange.Zero))
                onClear?.invoke()
            }
            else -> throw IllegalStateException("SearchClearAction kind $kind")
        }
    }
}
