/*
 * A message-list event naming the channel, message and sender being reported, with the reason and
 * the reporter's comments; equality and hashing cover all five fields.
 */
package app.chat.composer

class OnReportMessageClick(
    val channelId: String,
    val messageId: String,
    val senderId: String,
    val reason: String,
    val reporterComments: String,
) : MessageListEvents {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnReportMessageClick) {
            return false
        }
        return channelId == other.channelId && messageId == other.messageId && senderId == other.senderId &&
            reason == other.reason && reporterComments == other.reporterComments
    }

    override fun hashCode(): Int {
        // Nests fields in declaration order, multiplying by 31 before adding the next, so
        // reordering fields changes the hash.
        return reporterComments.hashCode() +
            (reason.hashCode() + (senderId.hashCode() + (messageId.hashCode() + channelId.hashCode() * 31) * 31) * 31) * 31
    }

    override fun toString(): String {
        return "OnReportMessageClick(channelId=$channelId, messageId=$messageId, senderId=$senderId, reason=$reason, reporterComments=$reporterComments)"
    }
}
