package Iq

import io.getstream.chat.android.models.Message

/**
 * Report checks on a chat message. A report travels in the message's extra data under "report":
 * its status ("open", "closed") and the reporter's id, the all-zero id when the moderation
 * service flagged the message on its own.
 */
object ChatUtilsKt {
    private const val AUTO_REPORTER_ID = "00000000-0000-0000-0000-000000000000"

    /**
     * Whether the message shows as reported: only when reports are shown (enabled), and the report
     * is still open and was made by the moderation service or by the user currentUserId.
     */
    fun isReportActionable(message: Message, enabled: Boolean, currentUserId: String): Boolean {
        if (!enabled) return false
        val report = message.extraData["report"] as? Map<*, *> ?: return false
        if ((report["status"] as? String ?: "open") != "open") return false
        val reporterId = report["reporter_id"] as? String ?: return false
        return reporterId == AUTO_REPORTER_ID || (currentUserId.isNotBlank() && reporterId == currentUserId)
    }
}
