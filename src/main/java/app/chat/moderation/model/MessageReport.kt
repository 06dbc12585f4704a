/*
 * A chat message's report as its extra data carries it under "report" (app/chat/util3/ChatUtilsKt.kt's
 * parseMessageReport reads it; app/coroutines2/SuspendTask.kt names these models here): its id, status, reporter,
 * times, the message's moderation status and who reported it (the moderation service's all-zero id: AUTO).
 */
package app.chat.moderation.model

data class MessageReport(
    val id: Int,
    val status: ReportStatus,
    val reporterId: String,
    val reportedAt: String,
    val updatedAt: String,
    val messageStatus: MessageStatus,
    val reportType: ReportType,
)

/** A report's status by its JSON value. */
enum class ReportStatus(val value: String) {
    OPEN("open"),
    CLOSED("closed"),
}

/** The reported message's moderation status by its JSON value. */
enum class MessageStatus(val value: String) {
    FLAGGED("flagged"),
    UNKNOWN("unknown"),
}

/** Who reported the message: nobody, the moderation service or a user. */
enum class ReportType {
    NONE,
    AUTO,
    MANUAL,
}
