/*
 * Maps each MessageAction to Compose state changes and to events sent through the current
 * eventSink callback. Events carry the channel id and the channel's member count. Copy and pin
 * actions also set actionState and actionVisible. Attachment actions either pick a download event
 * by attachment type or open the report or remove-report state. Delete, reaction and resend
 * actions only emit events. After the matching branch, every action is also handed to a
 * MessageActionJob launched in the view model scope.
 */
package app.chat.composer

import androidx.lifecycle.viewModelScope
import app.chat.util3.parseMessageReport
import app.thread.events.MessageAttachmentFileDownloadEvent
import app.thread.events.MessageAttachmentMediaDownloadEvent
import app.thread.events.MessageCopiedEvent
import app.thread.events.MessagePinEvent
import app.thread.events.MessageResendEvent
import app.thread.events.ReactionModifiedEvent
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import java.util.Date
import kotlinx.coroutines.launch

class MessageActionHandler(
    private val channelId: String,
    private val viewModel: ChannelContext,
    private val actionState: androidx.compose.runtime.MutableState<MessageActionType?>,
    private val actionVisible: androidx.compose.runtime.MutableState<Boolean>,
    private val eventSink: androidx.compose.runtime.State<(MessageClickEvent) -> Unit>,
    private val fileDownloader: AttachmentDownloadUriProvider,
    private val storagePermissions: DownloadRequestInterceptor,
    private val reportedMessage: androidx.compose.runtime.MutableState<Message?>,
    private val reportedState: androidx.compose.runtime.MutableState<Boolean>,
    private val removedReportCount: androidx.compose.runtime.MutableState<Int?>,
    private val removedReportVisible: androidx.compose.runtime.MutableState<Boolean>,
) : Function1<MessageAction, Unit> {
    override fun invoke(messageAction: MessageAction) {
        val isCopy = messageAction is CopyAction
        if (isCopy) {
            val copyAction = messageAction
            actionState.value = MessageActionType.Copy
            actionVisible.value = true
            // Missing or non-map metadata yields an empty role.
            val metadata = copyAction.message.user.extraData["metadata"]
            val role = if (metadata is Map<*, *>) metadata["role"].toString() else ""
            eventSink.value(
                OnMessageCopied(
                    MessageCopiedEvent(channelId, viewModel.channel.memberCount, copyAction.message, role)
                )
            )
        } else if (messageAction is PinAction) {
            val message = messageAction.message
            // Pin feedback shows when the message is unpinned, has an invalid pin, or has a pin
            // whose expiry has passed. A valid pin with no expiry or a future one shows nothing.
            if (message.pinned && !PinUtils.isPinInvalid(message)) {
                val pinExpires: Date? = message.pinExpires
                if (pinExpires != null && pinExpires.time < System.currentTimeMillis()) {
                    actionState.value = MessageActionType.Pin
                    actionVisible.value = true
                }
            } else {
                actionState.value = MessageActionType.Pin
                actionVisible.value = true
            }
            val sink = eventSink.value
            val memberCount = viewModel.channel.memberCount
            val pinned = messageAction.message
            // A pin counts as active when it is pinned, valid and not yet expired, and the event
            // carries the negation. For example, a pin that expired a minute ago gives isPinActive
            // false and sends true.
            val isPinActive = pinned.pinned &&
                !PinUtils.isPinInvalid(pinned) &&
                (pinned.pinExpires?.let { it.time >= System.currentTimeMillis() } ?: true)
            sink(MessagePinModifiedEvent(MessagePinEvent(channelId, memberCount, pinned, !isPinActive)))
        } else if (messageAction is ReactionAction) {
            eventSink.value(
                ModifiedReactionClickEvent(
                    ReactionModifiedEvent(
                        channelId,
                        viewModel.channel.memberCount,
                        messageAction.message,
                        messageAction.reaction
                    )
                )
            )
        } else if (messageAction is AttachmentAction) {
            val key = messageAction.key
            val message = messageAction.message
            if (key == ChatTextFormatter.Download.key) {
                // Only the first attachment is considered. A message without attachments sends no
                // download event, and its null type matches no case below.
                val attachment = message.attachments.firstOrNull()
                if (attachment != null) {
                    eventSink.value(OnDownloadAttachment(attachment, fileDownloader, storagePermissions))
                }
                val type = attachment?.type
                val imageUrl = attachment?.imageUrl
                val imageUrl1 = attachment?.assetUrl
                val memberCount = viewModel.channel.memberCount
                // File and video events carry assetUrl and images carry imageUrl, each defaulting
                // to an empty string. Voice recordings carry the fixed ".aac" string.
                when (type) {
                    "file" -> eventSink.value(
                        OnMessageAttachmentFileDownload(
                            MessageAttachmentFileDownloadEvent(channelId, memberCount, message, imageUrl1 ?: "")
                        )
                    )
                    "image" -> eventSink.value(
                        OnMessageAttachmentMediaDownload(
                            MessageAttachmentMediaDownloadEvent(channelId, memberCount, message, imageUrl ?: "")
                        )
                    )
                    "video" -> eventSink.value(
                        OnMessageAttachmentMediaDownload(
                            MessageAttachmentMediaDownloadEvent(channelId, memberCount, message, imageUrl1 ?: "")
                        )
                    )
                    "voiceRecording" -> eventSink.value(
                        OnMessageAttachmentMediaDownload(
                            MessageAttachmentMediaDownloadEvent(channelId, memberCount, message, ".aac")
                        )
                    )
                    else -> {}
                }
            } else if (key == ChatTextFormatter.Report.key) {
                // The message is stored before the flag is raised, so whatever reacts to
                // reportedState already finds the message set.
                reportedMessage.value = message
                reportedState.value = true
            } else if (key == ChatTextFormatter.RemoveReport.key) {
                // The count receives the parsed report's id, or null when no report is parsed. The
                // visible flag is set in both cases.
                val report = parseMessageReport(message)
                removedReportCount.value = report?.id
                removedReportVisible.value = true
            }
        } else if (messageAction is DeleteMessageAction) {
            eventSink.value(
                OnClickDeleteMessageOption(
                    DeleteMessageInfo(channelId, viewModel.channel.memberCount, messageAction.message)
                )
            )
        } else if (messageAction is ResendAction) {
            eventSink.value(
                OnMessageResend(MessageResendEvent(channelId, viewModel.channel.memberCount, messageAction.message))
            )
        }
        // This runs after every branch, including action types none of them match, so
        // MessageActionJob receives every action.
        viewModel.viewModelScope.launch(block = MessageActionJob(viewModel, messageAction))
    }
}
