/*
 * What the user picked in a message's action menu, for the thread's view model: reply to, edit or delete the message.
 */
package chat

import com.branelor.chat.ui.models.MessageUI

data class ReplyMessageEvent(val message: MessageUI)

data class EditMessageEvent(val message: MessageUI)

data class DeleteMessageEvent(val message: MessageUI)
