/*
 * Lambdas over one state that the shrinker merged into one class (Id.e1_2); [kind] picks the body. The thread screen's
 * (app.chat.composer.MessagesScreenContent): kind 21 closes the action notice ([state] the notice's shown flag); kinds
 * 19 and 20 tell the screen's event sink ([state] holds it) that the report event and the removed-report event were
 * consumed; kinds 17 and 22 (the delete confirmation's clear and dismiss) cancel the delete.
 */
package Id

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat.composer.MessageClickEvent
import app.chat.composer.OnClickCancelDeleteMessage
import app.chat.composer.OnConsumeRemoveMessageReportEvent
import app.chat.composer.OnConsumeReportMessageEvent

class e1_2(private val kind: Int, private val state: State<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            21 -> (state as MutableState<Boolean>).value = false
            19 -> sink()(OnConsumeReportMessageEvent())
            20 -> sink()(OnConsumeRemoveMessageReportEvent())
            17, 22 -> sink()(OnClickCancelDeleteMessage())
            else -> throw IllegalStateException("Id.e1_2 has no body of kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun sink() = state.value as (MessageClickEvent) -> Unit
}
