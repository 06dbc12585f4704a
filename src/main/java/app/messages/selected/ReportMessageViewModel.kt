/*
 * Reports a message of a global-messages thread to the school platform: a moderation report naming the client, the
 * channel, the message and its sender, with the reason picked in the report sheet and the user's comments (the platform
 * then flags the message on the chat service). [reported] turns true once the platform took the report, false when it
 * refused it. Withdrawing takes the user's report of a message (the id its "report" extra data names, as the platform
 * flagged it) back on the platform (RemoteSource.updateStatus); [withdrawn] turns true once the platform did.
 */
package app.messages.selected

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.messages.ReportReason
import app.remote2.RemoteSource
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import result.ChatUserLoaded

class ReportMessageViewModel(private val remote: RemoteSource, private val clientId: Int) : ViewModel() {
    val reported = MutableStateFlow<Boolean?>(null)
    val withdrawn = MutableStateFlow<Boolean?>(null)

    fun report(message: Message, reason: ReportReason, comments: String) {
        viewModelScope.launch {
            // In the order of ReportMessageRequestDTO: client, channel, message, sender, reason, comments.
            val result = remote.reportMessage(
                clientId.toString(), message.cid.substringAfter(":"), message.id, message.user.id, reason.value, comments,
            )
            reported.value = result is ChatUserLoaded
        }
    }

    fun withdraw(message: Message) {
        val id = ((message.extraData["report"] as? Map<*, *>)?.get("id") as? Number)?.toInt() ?: return
        viewModelScope.launch { withdrawn.value = remote.updateStatus(id) is ChatUserLoaded }
    }
}
