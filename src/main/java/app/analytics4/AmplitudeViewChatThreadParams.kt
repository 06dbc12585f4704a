/*
 * Value holder for a thread view: ids, counts, translation and unread flags, and a nullable
 * uiSource.
 */
package app.analytics4

data class AmplitudeViewChatThreadParams constructor(
    val roomId: String,
    val threadId: String,
    val roomType: String = "classrooms",
    val totalParticipants: Int,
    val contentTranslated: Boolean,
    val totalAttachments: Int,
    val buildingId: String,
    val hasUnreadContent: Boolean,
    val uiSource: String?
)
