/*
 * Analytics event for downloading a media attachment. It is sent under the same name as document
 * downloads but carries a media_file_type key instead.
 */
package app.thread.events

import io.getstream.chat.android.models.Message

internal data class MessageAttachmentMediaDownloadEvent(
    private val threadId: String,
    private val totalParticipants: Int,
    private val message: Message,
    private val url: String
) : AnalyticsEvent {
    override val name: String
        get() = "message_attachment_downloaded"

    /**
     * The text after "?" is dropped before lowercasing, so "clip.MP4?t=5" gives ".mp4". A null or
     * empty parent id marks a default message.
     */
    override val properties: Map<String, Any> = mapOf(
        uiSourceProperty,
        "messages_thread_id" to threadId.substringAfterLast(":"),
        "messages_thread_type" to threadTypeName(totalParticipants),
        "number_of_participants" to totalParticipants,
        "message_type" to if (message.parentId.isNullOrEmpty()) "message_type_default" else "message_type_thread_reply",
        // Extension with a leading dot, e.g. ".jpg"
        "media_file_type" to url.substringAfterLast(".").substringBefore("?").lowercase().replaceRange(0, 0, ".")
    )
}
