/*
 * The media gallery's message as the gallery's option handler reads it (app/chat/ui2/AttachmentActionDispatcher.kt
 * kind 0: `activity.I()`): the chat client, the message whose attachments show (held here, set by the gallery
 * and by each update), and [enabled], passed on as the updated copy's skipEnrichUrl.
 */
package app.chat.ui2

import java.util.WeakHashMap
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Message

class GalleryMessageViewModel {
    val chatClient: ChatClient get() = ChatClient.instance()

    var enabled: Boolean = false

    private var message: Message = Message()

    fun currentMessage(): Message = message

    fun updateMessage(message: Message) {
        this.message = message
    }
}

private val galleryViewModels = WeakHashMap<MediaGalleryPreviewActivity, GalleryMessageViewModel>()

/** The gallery activity's message view model (one per activity, while the activity lives). */
fun MediaGalleryPreviewActivity.I(): GalleryMessageViewModel = galleryViewModels.getOrPut(this) { GalleryMessageViewModel() }

/**
 * The gallery's attachment helper as the option handler binds it (kind 0's fifth value); it is handed on to the
 * option that opens an attachment and read nowhere else.
 */
typealias ScaleViewHolder = Any
