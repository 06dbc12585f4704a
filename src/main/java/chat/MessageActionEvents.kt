/*
 * What the user picked in a message's action menu, for the thread's view model: reply to, edit or delete the message.
 */
package chat

import com.branelor.chat.ui.models.MessageUI

data class ReplyMessageEvent(val message: MessageUI)

data class EditMessageEvent(val message: MessageUI)

/** A sent message to delete, by its id; the attachment menu (SwitchLambda2) hands on the whole message. */
data class DeleteMessageEvent(val id: String) {
    constructor(message: MessageUI) : this(message.id)
}
