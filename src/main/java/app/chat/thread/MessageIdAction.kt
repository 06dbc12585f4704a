/*
 * Message source that refers to a message only by its id.
 */
package app.chat.thread

class MessageIdAction(val messageId: String) : MessageSource()
