/*
 * Analytics event for opening a file attachment, reporting the attachment's extension along with
 * the thread id and type.
 */
package app.thread.events

import io.getstream.chat.android.models.Attachment

data class MessageFileAttachmentClickEvent(
    private val threadId: String,
    private val participants: Int,
    private val attachment: Attachment,
) : AnalyticsEvent {

    override val name: String
        get() = "message_attachment_viewed"

    /**
     * Unlike the section and message events, no participant count is sent. For the asset url
     * "notes.TXT?v=2", file_extension is ".txt".
     */
    override val properties: Map<String, Any> = mapOf(
        uiSourceProperty,
        "messages_thread_id" to threadId.substringAfterLast(":"),
        "messages_thread_type" to threadTypeName(participants),
        // Extension with a leading dot, or "null" when there is no asset url
        "file_extension" to "${attachment.assetUrl?.substringAfterLast(".")
            ?.substringBefore("?")?.lowercase()?.replaceRange(0, 0, ".")}",
    )

}
