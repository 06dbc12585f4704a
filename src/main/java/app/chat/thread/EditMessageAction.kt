/*
 * Message source that carries the id of the message to edit and its new content.
 */
package app.chat.thread

class EditMessageAction(val messageId: String, val content: String) :
    MessageSource()
