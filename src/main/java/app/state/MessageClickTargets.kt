/*
 * What a message click hands on besides the message itself (app.actions.AttachmentClickAction kinds 6, 7 and 8): the
 * message to select, to refer to, or to act on.
 */
package app.state

import io.getstream.chat.android.models.Message

data class MessageSelection(val message: Message)

data class MessageReference(val message: Message)

data class MessageCommand(val message: Message)
