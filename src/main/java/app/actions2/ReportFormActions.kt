// The report form's (app.chat.composer.ReportReasonContent) actions under the names it builds them by:
// TextChangeAction, kind 16, keeps the typed additional information in its remembered state; SubmitAction, kind 17,
// hands the picked reason and that text to the form's submit callback (nothing before a reason is picked).
package app.actions2

import androidx.compose.runtime.MutableState

class TextChangeAction(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        state.value = text
    }
}

class SubmitAction(
    private val kind: Int,
    private val reason: MutableState<Any?>,
    private val onSubmit: Function2<*, *, *>,
    private val text: MutableState<Any?>,
    private val flag: Boolean,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val picked = reason.value ?: return
        (onSubmit as (Any?, Any?) -> Any?)(picked, text.value)
    }
}
