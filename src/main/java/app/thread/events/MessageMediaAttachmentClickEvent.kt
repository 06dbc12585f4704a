/*
 * Builds the analytics event for viewing a message's media. Its property map is computed once from
 * the constructor values, and getProperties returns it unchanged.
 */
package app.thread.events

/**
 * Each attachment maps to the extension of its image URL, so photo.JPG?w=1 gives .jpg. An
 * attachment with no image URL maps to null, and the list is sent as a string such as [.jpg,
 * null].
 */
data class MessageMediaAttachmentClickEvent(
    val threadId: String,
    val participants: Int,
    val message: io.getstream.chat.android.models.Message
) : AnalyticsEvent {

    // Built once when the event is created
    private val eventProperties: Map<String, Any?> = mapOf(
        AnalyticsParamName.ACTION to DefaultAction.VIEWED,
        "messages_thread_id" to threadId.substringAfterLast(":", threadId),
        "messages_thread_type" to if (participants == 2) "thread_type_1on1" else "thread_type_group",
        // Lowercased extension of each image attachment, without query string, prefixed with a dot
        "file_extension" to message.attachments.map { attachment ->
            attachment.imageUrl
                ?.let { imageUrl -> imageUrl.substringAfterLast(".", imageUrl) }
                ?.substringBefore("?")
                ?.lowercase()
                ?.replaceRange(0, 0, ".")
        }.toString()
    )

    override val name = "message_attachment_viewed"

    override val properties: Map<String, Any?> get() = eventProperties
}
