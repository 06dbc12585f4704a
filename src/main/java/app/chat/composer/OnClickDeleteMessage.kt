/*
 * Click event that carries the DeleteMessageInfo of the message to delete.
 */
package app.chat.composer

data class OnClickDeleteMessage(val deleteMessageInfo: DeleteMessageInfo) : MessageClickEvent
