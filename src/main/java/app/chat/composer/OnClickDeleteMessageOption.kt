/*
 * Carries the same payload as OnClickDeleteMessage but is a distinct event type.
 */
package app.chat.composer

data class OnClickDeleteMessageOption(val deleteMessageInfo: DeleteMessageInfo) : MessageClickEvent
