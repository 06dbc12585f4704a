/*
 * Value holder for a sent message; section and message type have defaults, and uiSource may be
 * null.
 */
package app.analytics4

data class AmplitudeSentMessageParams(
    val roomId: String,
    val threadId: String,
    val productSection: String = "classrooms",
    val messageType: String = "MESSAGE_TYPE_DEFAULT",
    val participants: String,
    val totalAttachments: Int,
    val buildingId: String,
    val uiSource: String?
)
