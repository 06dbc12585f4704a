package app.messages.contacts

import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import io.getstream.chat.android.models.Message

/**
 * Sends a message to the chat target of the given state, tagged with the role of the first listed contact.
 */
class SearchResultHandler(
    private val onEvent: (OnSendMessage) -> Unit,
    private val uiState: ChatUiState
) : Function2<Boolean, Message, Unit> {
    override fun invoke(p1: Boolean, p2: Message) {
        // This throws if createChatClick is not a ChatTarget.
        val receiver = (uiState.createChatClick as ChatTarget).cid
        val list = uiState.list
        // The role falls back to an empty string when the check yields null or the item, contact
        // or role is null.
        val role: String = if (Ls.z_2.w2(list) != null) {
            (Ls.z_2.Z1(list) as ContactsSectionItemUI?)
                ?.contact
                ?.role
                ?: ""
        } else {
            ""
        }

        val pair = Pair(receiver, role)

        val messageThreadState = MessageThreadState(
            pair,
            if (p1) list.size else 0,
            p2
        )

        onEvent(OnSendMessage(messageThreadState))
    }
}
