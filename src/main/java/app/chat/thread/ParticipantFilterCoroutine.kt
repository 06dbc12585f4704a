/*
 * invoke never uses its CoroutineScope parameter. The emitted value is a copy in which only the
 * participants list changes, so the passed thread object itself is not modified.
 */
package app.chat.thread

import com.branelor.chat.ui.models.ThreadUI
import app.chat3.RoomsUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// Emits the thread with the current user removed from its participants.
class ParticipantFilterCoroutine(
    val viewModel: ChatThreadViewModel,
    val thread: ThreadUI,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The user flow is read inside the filter, once for each participant, and is cast to
        // StateFlow so its current value can be taken without suspending.
        val ui = thread.copy(
            participants = thread.participants
                .filter { participant ->
                    participant.userId !=
                        (viewModel.getUserState().userFlow as StateFlow<RoomsUser>).value.userId
                },
        )
        viewModel.selectedThread.emit(ui)
    }
}
