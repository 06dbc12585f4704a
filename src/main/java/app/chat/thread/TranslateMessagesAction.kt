/*
 * Message source that asks for a thread's messages to be translated, with a shorter toString
 * label.
 */
package app.chat.thread

import com.branelor.chat.ui.models.ThreadUI

data class TranslateMessagesAction(val thread: ThreadUI?) : MessageSource() {
    override fun toString(): String = "TranslateMessages(thread=$thread)"
}
