package app.chat.composer

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.CustomAction
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import kotlinx.coroutines.CoroutineScope

/* The chat SDK's message actions under the names MessageActionHandler tells them apart by. */
typealias CopyAction = io.getstream.chat.android.ui.common.state.messages.Copy
typealias PinAction = io.getstream.chat.android.ui.common.state.messages.Pin
typealias ReactionAction = io.getstream.chat.android.ui.common.state.messages.React
typealias DeleteMessageAction = io.getstream.chat.android.ui.common.state.messages.Delete
typealias ResendAction = io.getstream.chat.android.ui.common.state.messages.Resend

/** The app's own message options (download, report, withdraw report): the SDK's custom action. */
typealias AttachmentAction = CustomAction

/** Which of the app's options a custom action is: its "option" extra (ChatTextFormatter's key). */
val CustomAction.key: Any? get() = extraProperties["option"]

/** The download request MessageActionHandler hands to the thread's view model. */
typealias OnDownloadAttachment = DownloadAttachmentEvent

/** The attachment download URI generator under the name MessageActionHandler takes it by. */
typealias AttachmentDownloadUriProvider = app.attachments.AttachmentDownloadUriProvider

/** The app's own message options, by the key their custom action carries ([value] is its extras). */
enum class ChatTextFormatter(val key: String) {
    Download("download"),
    Report("report"),
    RemoveReport("withdraw_report");

    val value: Map<String, Any> get() = mapOf("option" to key)
}

/** What MessageActionHandler last did that the thread screen confirms to the user. */
enum class MessageActionType {
    Copy,
    Pin,
}

/** The same enum under the name the thread screen (MessagesScreenContent) keeps it by. */
typealias ChannelType = MessageActionType

/** Whether a message can't keep a pin: a deleted one (the chat SDK's check, qp.a_2.c). */
object PinUtils {
    fun isPinInvalid(message: Message): Boolean = qp.a_2.c(message)
}

/** The coroutine MessageActionHandler launches: the chat SDK's list view model carries the action out. */
class MessageActionJob(
    private val viewModel: ChannelContext,
    private val messageAction: MessageAction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.performMessageAction(messageAction)
    }
}
