// The message action handler as the first commit's thread frame (MessagesScreenContent) builds it, with the thread's
// title held as a String? (the channel id the handler reports its events for; none reads as empty).
package app.chat.composer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor

fun MessageActionHandler(
    channelId: String?,
    viewModel: ChannelContext,
    actionState: MutableState<MessageActionType?>,
    actionVisible: MutableState<Boolean>,
    eventSink: State<(MessageClickEvent) -> Unit>,
    fileDownloader: AttachmentDownloadUriProvider,
    storagePermissions: DownloadRequestInterceptor,
    reportedMessage: MutableState<Message?>,
    reportedState: MutableState<Boolean>,
    removedReportCount: MutableState<Int?>,
    removedReportVisible: MutableState<Boolean>,
): MessageActionHandler = MessageActionHandler(
    channelId.orEmpty(), viewModel, actionState, actionVisible, eventSink, fileDownloader, storagePermissions,
    reportedMessage, reportedState, removedReportCount, removedReportVisible,
)
