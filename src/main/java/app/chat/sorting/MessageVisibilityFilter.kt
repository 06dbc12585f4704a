/*
 * Which messages of a channel are shown: those created after hideMessagesBefore (the time the user
 * cleared the history), or all of them when it is null. The message list filters by
 * isMessageVisible (ReferenceInvoker kind 4).
 */
package app.chat.sorting

import app.chat.messages.isCreatedAfter
import io.getstream.chat.android.models.Message
import java.util.Date

class MessageVisibilityFilter(val hideMessagesBefore: Date?) {

    fun isMessageVisible(message: Message): Boolean =
        hideMessagesBefore == null || message.isCreatedAfter(hideMessagesBefore)
}
