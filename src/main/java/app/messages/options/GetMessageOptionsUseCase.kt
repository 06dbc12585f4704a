/*
 * The options the message sheet offers for one message of a global messages channel: resending a
 * failed message of the user's own, copying its text, replying in a thread (outside a thread),
 * downloading its files, pinning, reporting someone else's message or withdrawing the user's own
 * report, and deleting the user's own message. A report is read from the message's "report"
 * extra data, whose reporter_id names who reported it.
 */
package app.messages.options

import chat.model.Copy
import chat.model.Delete
import chat.model.Download
import chat.model.MessageAction
import chat.model.Pin
import chat.model.Report
import chat.model.Resend
import chat.model.ThreadReply
import chat.model.WithdrawReport
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

class GetMessageOptionsUseCase {

    operator fun invoke(messageItemState: MessageItemState, currentUser: User?): List<MessageAction> {
        val message = messageItemState.message
        val userId = currentUser?.id.orEmpty()
        val isMine = messageItemState.isMine || (userId.isNotEmpty() && message.user.id == userId)
        val failed = message.syncStatus == SyncStatus.FAILED_PERMANENTLY
        val reporterId = ((message.extraData["report"] as? Map<*, *>)?.get("reporter_id") as? String).orEmpty()
        return buildList {
            if (failed && isMine) add(Resend(message))
            if (message.text.isNotBlank()) add(Copy(message))
            if (!failed && !messageItemState.isInThread) add(ThreadReply(message))
            if (message.attachments.isNotEmpty()) add(Download(message))
            if (!failed) add(Pin(message))
            if (!isMine) {
                if (reporterId.isEmpty()) add(Report(message))
                else if (reporterId == userId) add(WithdrawReport(message))
            }
            if (isMine) add(Delete(message))
        }
    }
}
