package app.chat.selection

import androidx.compose.runtime.MutableState
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Message

/**
 * Selects a message of the thread ([threadId]) in its list view model ([listViewModel]): the thread screen then shows
 * the message's sheet. [screenState] is the screen's state holder the row was given; nothing is written to it.
 */
class MessageSelectionCallback(
    private val threadId: String,
    private val listViewModel: MessageListViewModel,
    private val screenState: MutableState<*>,
    private val kind: Int,
) : (Message) -> Unit {
    override fun invoke(message: Message) {
        check(kind == 18) { "MessageSelectionCallback has no body of kind $kind" }
        listViewModel.selectMessage(message)
    }
}
