/*
 * The thread screen's events and action holders as the first commit's thread steps name them
 * (ChatStateCollector, EmitClearEvent, EmitDefaultEvent, ThreadIdActionCollector,
 * ThreadActionCollector, ThreadSubmitContinuation, TranslationEnabledUpdater, MessageFlagUpdater),
 * beside the ones ThreadUiEvent.kt holds.
 */
package app.chat.thread

import com.branelor.chat.ui.models.MessageUI
import com.branelor.chat.ui.models.ThreadUI
import common.ChatUtils
import kotlinx.coroutines.flow.MutableStateFlow

/** A send has started: the pending event is cleared. */
object SendMessageStarted

/** Taking a message's flag off failed. */
object MessageActionFailed

/** The message (or thread) [messageId] is shown again as it now stands. */
class LoadThreadEvent(val messageId: String)

/** The failed message [id] is queued again. */
class RetryFailedMessageEvent(val id: String)

/** The failed [message] is dropped. */
class DeleteFailedMessageEvent(val message: MessageUI)

/** Drops a message that could not be sent. */
data class DeleteMessageAction(val message: MessageUI) : ChatUtils()

/** A message whose typing state ended, with the message it is about. */
class StopTypingCall(val item: MessageUI)

/** A read request for a thread: the thread [id] was read. */
typealias ThreadReadRequest = ReadReceiptEvent

/** The thread a read request is made for. */
typealias ThreadInfoUiState = ThreadUI

/** Whether the thread's messages are translated. */
internal val ChatThreadViewModel.translationEnabled: MutableStateFlow<Boolean>
    get() = translateFlag

/** The action a translation step works for (TranslateMessage carries the message id). */
typealias TranslateWorker = ChatUtils

typealias TranslateMessageItem = TranslateMessage

/** The outcome of a translation call. */
typealias StateProvider = app.core.outcome.Outcome<*>

/** A translation call that failed: the message goes back to its own words. */
typealias Failure = app.core.outcome.ErrorResult

/** The value a translation outcome carries, null for an error. */
internal fun StateProvider.dataOrNull(): Any? = (this as? app.core.outcome.SuccessResult<*>)?.data

/** A message's words in the reader's language. */
class TranslationResult(val content: String)

/** The message [id] shown with [content] as its translation. */
typealias DeleteState = TranslationResultEvent

/** The default error: the screen shows its error snackbar. */
object LayoutOrientation {
    val DEFAULT: LayoutOrientation get() = this
}

/** The signed-in user, as the recipient loader reads it. */
internal val kotlinx.coroutines.flow.StateFlow<app.chat3.RoomsUser>.user: kotlinx.coroutines.flow.StateFlow<app.chat3.RoomsUser>
    get() = this

/** A class staff member as a recipient row. */
internal fun AttachmentUIMapper.toRecipientUi(participant: translation.ChatParticipant): com.branelor.chat.ui.models.RecipientUI =
    MessageMapper().participantToRecipientUI(participant)

/** The recipients a new thread can go to (the selected ones are marked in them). */
internal val ChatThreadViewModel.selectedRecipients: MutableStateFlow<List<com.branelor.chat.ui.models.RecipientUI>>
    get() = recipients

/** The signed-in user, as the participant filter reads it. */
internal val kotlinx.coroutines.flow.StateFlow<app.chat3.RoomsUser>.userFlow: kotlinx.coroutines.flow.StateFlow<app.chat3.RoomsUser>
    get() = this

/** The thread's participants: its recipients. */
internal val ThreadUI.participants: List<com.branelor.chat.ui.models.RecipientUI>
    get() = recipients

/** The thread with [participants] as its recipients. */
internal fun ThreadUI.copy(participants: List<com.branelor.chat.ui.models.RecipientUI>): ThreadUI = copy(recipients = participants)
