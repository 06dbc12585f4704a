/*
 * Builds the message_sent analytics event, deriving every property once at construction. Broadcast
 * sending (sendAsDirectMessages) overrides the thread id, thread type and message type, and
 * reports one fewer participant. The message content is summarised as a list of content kinds with
 * no repeats.
 */
package app.thread.events

import app.ui.support.isFile
import app.ui.support.isImage
import app.ui.support.isVideo
import app.ui.support.isVoiceRecording

data class MessageSentEvent(
    val threadId: String,
    val sendAsDirectMessages: Boolean,
    val participants: Int,
    val totalAttachments: Int,
    val threadNameAdded: Boolean,
    val message: io.getstream.chat.android.models.Message
) : AnalyticsEvent {

    // Built once when the event is created
    private val eventProperties: Map<String, Any?> = run {
        val hasReplies = !message.parentId.isNullOrEmpty()
        // For a broadcast with participants = 5, the count sent is 4 and the thread id is Unknown.
        mapOf(
            "messages_thread_id" to if (sendAsDirectMessages) "Unknown" else threadId.substringAfterLast(":", threadId),
            "messages_thread_type" to if (sendAsDirectMessages) "thread_type_broadcast" else if (participants == 2) "thread_type_1on1" else "thread_type_group",
            "number_of_participants" to if (sendAsDirectMessages) participants - 1 else participants,
            "number_of_attachments" to totalAttachments,
            "message_type" to if (sendAsDirectMessages) "message_type_broadcast" else if (hasReplies) "message_type_thread_reply" else "message_type_default",
            "thread_name_added" to threadNameAdded,
            "message_content" to mutableSetOf<String>().apply {
                if (message.text.isNotEmpty()) {
                    this.add("Text")
                }

                // Each attachment adds at most one kind, checked in the order voice recording,
                // video, file, image, and the first match wins. The set keeps each kind once in
                // first-seen order, so text plus two images gives [Text, Image].
                message.attachments.forEach { attachment ->
                    when {
                        attachment.isVoiceRecording() -> this.add("Voice Recording")
                        attachment.isVideo() -> this.add("Video")
                        attachment.isFile() -> this.add("File")
                        attachment.isImage() -> this.add("Image")
                    }
                }
            }.toList()
        )
    }

    override val name = "message_sent"

    override val properties: Map<String, Any?> get() = eventProperties
}
