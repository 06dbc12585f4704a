package app.announcement.analytics

/** What the announcement_details_viewed event reports of one announcement and its room. */
data class AmplitudeSentMessageParams(
    val numberOfAttachments: Int,
    val numberOfLinks: Int,
    val bodyLength: Int,
    val roomId: String,
    val contentSource: String,
    val buildingId: String,
    val hasUnreadContent: Boolean,
)
