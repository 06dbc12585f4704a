/*
 * Handles a media attachment click by first sending an analytics event through the function held
 * in memberCountState, then launching the media gallery preview for the clicked message.
 */
package app.chat.composer

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.analytics.OnMediaAttachmentClick
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewContract
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.helper.DownloadAttachmentUriGenerator
import io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor
import io.getstream.chat.android.ui.common.images.resizing.StreamCdnImageResizing

class MediaGalleryLauncherLambda(
    private val channelId: String,
    private val channelData: MessageListViewModel,
    private val memberCountState: MutableState<(Any?) -> Unit>,
) : (ActivityResultLauncher<MediaGalleryPreviewContract.Input>, Message, Int, Boolean, DownloadAttachmentUriGenerator, DownloadRequestInterceptor, StreamCdnImageResizing, Boolean) -> Unit {
    override fun invoke(
        kind: ActivityResultLauncher<MediaGalleryPreviewContract.Input>,
        message: Message,
        startIndex: Int,
        downloadEnabled: Boolean,
        uriProvider: DownloadAttachmentUriGenerator,
        requestInterceptor: DownloadRequestInterceptor,
        cdnResizing: StreamCdnImageResizing,
        channelEnabled: Boolean
    ) {
        // Reading value here sends the event to whichever handler the state holds at click time.
        val eventSink = memberCountState.value
        // The member count is read from channelData.e() at click time, not when this object is
        // built.
        val chatChannel = channelData.e().memberCount
        eventSink(
            MediaAttachmentEvent(
                mediaAttachmentClick = OnMediaAttachmentClick(
                    channelId = channelId,
                    participantCount = chatChannel,
                    message = message,
                )
            )
        )
        // The launch comes after the event, so the event has already been sent if launching
        // throws; the Input arguments keep the order of invoke's own parameters from message on.
        kind.a(
            MediaGalleryPreviewContract.Input(
                message,
                startIndex,
                downloadEnabled,
                uriProvider,
                requestInterceptor,
                cdnResizing,
                channelEnabled,
            )
        )
    }
}
