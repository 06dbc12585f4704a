/*
 * Analytics event for downloading a document attachment. It uses the same event name as the media
 * download event, so the document_file_type key tells the two apart.
 */
package app.thread.events

import io.getstream.chat.android.models.Message

/**
 * Event for downloading file attachment message in a Thread.
 */
internal data class MessageAttachmentFileDownloadEvent(
    val threadId: String,
    val totalParticipants: Int,
    val message: Message,
    val url: String
) : AnalyticsEvent {

    override val name: String
        get() = "message_attachment_downloaded"

    /**
     * A message with a non-empty parent id counts as a thread reply. For the url
     * "a/Report.PDF?sig=1" the file type becomes ".pdf".
     */
    override val properties: Map<String, Any> = mapOf(
        uiSourceProperty,
        "messages_thread_id" to threadId.substringAfterLast(":"),
        "messages_thread_type" to threadTypeName(totalParticipants),
        "number_of_participants" to totalParticipants,
        "message_type" to if (message.parentId.isNullOrEmpty()) "message_type_default" else "message_type_thread_reply",
        // Extension with a leading dot, e.g. ".pdf"
        "document_file_type" to url.substringAfterLast(".").substringBefore("?").lowercase().replaceRange(0, 0, ".")
    )
}
