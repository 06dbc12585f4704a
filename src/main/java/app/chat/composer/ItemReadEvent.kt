package app.chat.composer

/**
 * The thread's item was read: sent to the screen's callbacks, and the message thread state's next
 * conversation item after a message is deleted. It carries nothing.
 */
object ItemReadEvent : MessageClickEvent
