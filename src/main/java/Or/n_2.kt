/*
 * A message row of the chat SDK's message list as its translation check reads it, under its shrunk name (Or.n_2): a
 * the message, f the current user (whose language the translation is for).
 */
package Or

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

class n_2(@JvmField val a: Message, @JvmField val f: User?) {
    constructor(state: MessageItemState) : this(state.message, state.currentUser)
}
