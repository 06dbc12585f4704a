/*
 * An option of the media gallery's options sheet and what it does (app/chat/ui2/AttachmentActionDispatcher.kt
 * kind 0): show the message in the chat, quote it in a reply, remove the attachment from it, or open the
 * attachment. The first two go back to the chat as a MessageEvent under the "mediaGalleryPreviewResult" extra.
 */
package app.preview

import io.getstream.chat.android.models.Message
import java.io.Serializable

class MediaOption(val action: MediaAction)

sealed class MediaAction {
    abstract val message: Message
}

class ShowInChatAction(override val message: Message) : MediaAction()

class QuoteAction(override val message: Message) : MediaAction()

class RemoveAttachmentAction(override val message: Message) : MediaAction()

class OpenAction(override val message: Message) : MediaAction()

enum class MessageEventType { SHOW_IN_CHAT, QUOTE }

data class MessageEvent(
    val messageId: String,
    val parentId: String?,
    val eventType: MessageEventType,
) : Serializable
