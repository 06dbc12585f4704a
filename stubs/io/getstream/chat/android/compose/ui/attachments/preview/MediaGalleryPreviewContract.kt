// Stand-in for the chat SDK's activity-result contract that opens the media gallery for a message.
package io.getstream.chat.android.compose.ui.attachments.preview

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.helper.DownloadAttachmentUriGenerator
import io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor
import io.getstream.chat.android.ui.common.images.resizing.StreamCdnImageResizing

/** What the gallery hands back: the message the user acted on, if any. */
data class MediaGalleryPreviewResult(val messageId: String, val parentMessageId: String?)

class MediaGalleryPreviewContract : ActivityResultContract<MediaGalleryPreviewContract.Input, MediaGalleryPreviewResult?>() {
    class Input(
        val message: Message,
        val initialPosition: Int = 0,
        val videoThumbnailsEnabled: Boolean = true,
        val downloadAttachmentUriGenerator: DownloadAttachmentUriGenerator = DownloadAttachmentUriGenerator.Default,
        val downloadRequestInterceptor: DownloadRequestInterceptor = DownloadRequestInterceptor.None,
        val streamCdnImageResizing: StreamCdnImageResizing = StreamCdnImageResizing.defaultStreamCdnImageResizing(),
        val skipEnrichUrl: Boolean = false,
    )

    /**
     * Only the attachments, the start position and the two ids reach the intent; the other Input
     * options are ignored here, while the SDK's contract hands them on to the gallery.
     */
    override fun createIntent(context: Context, input: Input): Intent =
        MediaGalleryPreviewActivity.getIntent(context, input.message.attachments, input.initialPosition)
            .putExtra(KEY_MESSAGE_ID, input.message.id)
            .putExtra(KEY_PARENT_ID, input.message.parentId)

    override fun parseResult(resultCode: Int, intent: Intent?): MediaGalleryPreviewResult? {
        val id = intent?.getStringExtra(KEY_MESSAGE_ID) ?: return null
        return MediaGalleryPreviewResult(id, intent.getStringExtra(KEY_PARENT_ID))
    }

    internal companion object {
        const val KEY_MESSAGE_ID = "mediaGalleryMessageId"
        const val KEY_PARENT_ID = "mediaGalleryParentId"
    }
}
