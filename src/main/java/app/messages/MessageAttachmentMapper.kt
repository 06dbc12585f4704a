/*
 * Turns the messages of a media or files page into BranelorAttachment rows: one row per
 * attachment, numbered in page order, marked as the current user's when they sent the message.
 */
package app.messages

import com.branelor.global.messages.ui.models.BranelorAttachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import javax.inject.Inject

class MessageAttachmentMapper @Inject constructor() {

    fun toBranelorAttachments(messages: List<Message>, clientState: User?): List<BranelorAttachment> {
        val result = ArrayList<BranelorAttachment>()
        for (message in messages) {
            val isMine = clientState != null && message.user.id == clientState.id
            for (attachment in message.attachments) {
                val name = attachment.name ?: attachment.title ?: attachment.fallback ?: ""
                // Audio and video attachments carry their length in seconds in extra data.
                val seconds = (attachment.extraData["duration"] as? Number)?.toDouble() ?: 0.0
                result.add(
                    BranelorAttachment(
                        fileName = name,
                        url = attachment.assetUrl ?: attachment.imageUrl ?: attachment.thumbUrl,
                        size = attachment.fileSize,
                        contentDescription = attachment.title ?: name,
                        type = attachment.type ?: attachment.mimeType,
                        position = result.size,
                        createdAt = message.createdAt ?: message.createdLocallyAt,
                        durationInMillis = (seconds * 1000).toInt(),
                        attachment = attachment,
                        message = message,
                        isMine = isMine,
                    )
                )
            }
        }
        return result
    }
}
