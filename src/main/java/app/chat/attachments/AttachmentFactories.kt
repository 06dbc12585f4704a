package app.chat.attachments

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message

/**
 * One kind of attachment a message thread shows: which attachments it takes ([canHandle]) and what a
 * tap on one of them does ([onItemClick], given the message and the tapped attachment).
 */
class ChatAttachmentFactory(
    val type: String,
    val canHandle: (Attachment) -> Boolean,
    val onItemClick: (Message, Attachment) -> Unit,
)

private fun Attachment.isMedia(): Boolean =
    type == "image" || type == "video" || mimeType?.startsWith("image/") == true || mimeType?.startsWith("video/") == true

/**
 * The thread's attachment kinds: images and videos go to [onMediaContentItemClick] (message,
 * attachment, its index among the message's media, the media list), everything else with a file
 * behind it to [onFileContentItemClick] (message, attachment).
 */
fun attachmentFactories(
    onMediaContentItemClick: (Any?, Any?, Any?, Any?) -> Unit,
    onFileContentItemClick: (Any?, Any?) -> Unit,
): List<ChatAttachmentFactory> = listOf(
    ChatAttachmentFactory("media", { it.isMedia() }) { message, attachment ->
        val media = message.attachments.filter { it.isMedia() }
        onMediaContentItemClick(message, attachment, media.indexOf(attachment), media)
    },
    ChatAttachmentFactory("file", { !it.isMedia() && it.assetUrl != null }) { message, attachment ->
        onFileContentItemClick(message, attachment)
    },
)
