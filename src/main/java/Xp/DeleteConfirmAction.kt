/*
 * The thread screen's delete confirm (Xp.q_2 kind 7; the class Xp.q_2 holds the tooltip kinds): the screen's event
 * sink ([sink] holds it) hears that the message the delete dialog asks about ([state]'s pending delete) is deleted.
 */
package Xp

import androidx.compose.runtime.State
import app.chat.composer.ItemUiState
import app.chat.composer.MessageClickEvent
import app.chat.composer.OnClickDeleteMessage
import app.chat.composer.Visible

fun q_2(kind: Int, state: ItemUiState, sink: State<*>): () -> Unit {
    check(kind == 7) { "Xp.q_2 has no body of kind $kind" }
    return {
        val pending = state.deleteMessageInfo as? Visible
        @Suppress("UNCHECKED_CAST")
        if (pending != null) (sink.value as (MessageClickEvent) -> Unit)(OnClickDeleteMessage(pending.deleteMessageInfo))
    }
}
