/*
 * The thread screen's one-off events that MessageEventHandler shows, sent on
 * ChatThreadViewModel.deleteState: a flagged message's remove-flag sheet, the report screen, a
 * retried or translated message changed in place, a failed message's resend-or-delete sheet, a
 * message's details, a reload of the thread and a read receipt. Beside them, the view model's
 * members the handler calls: the failed sheet's delete and resend, a sent message's delete, and marking a message
 * read.
 */
package app.chat.thread

import androidx.lifecycle.viewModelScope
import app.util2.CoreUtils
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.models.MessageUI
import kotlinx.coroutines.launch

sealed interface ThreadUiEvent

/** A message the user flagged: the sheet to take the flag off. */
class ContentRefreshEvent(val message: MessageUI) : ThreadUiEvent {
    /** The sheet needs only an id, the one it removes the flag by: [CacheFlags]'s flag id. */
    constructor(id: String) : this(MessageUI(id = id))
}

/** A message to report: the report screen. */
class ItemSelectEvent(val message: MessageUI) : ThreadUiEvent

/** The message [id] goes back to its original words. */
class MessageRetryEvent(val id: String) : ThreadUiEvent

/** The message [id] translated into [content]. */
class TranslationResultEvent(val id: String, val content: String) : ThreadUiEvent

/** A message that could not be sent: the sheet to resend or delete it. */
class MessageFailedEvent(val message: MessageUI) : ThreadUiEvent

/** A message whose details open. */
class ItemActionEvent(val message: MessageUI) : ThreadUiEvent

/** The thread's messages load again. */
object ThreadLoadingEvent : ThreadUiEvent

/** The message [id] was read. */
class ReadReceiptEvent(val id: String) : ThreadUiEvent

/** Reloads the thread screen's messages from the server. */
class ThreadLoadingHandler(private val fragment: MessagesThreadFragment) {
    fun handle() = fragment.messagesThreadAdapter.refresh()
}

/** Whether [value] holds any character. */
fun CoreUtils.isNotEmpty(value: CharSequence?): Boolean = !value.isNullOrEmpty()

/** The failed message of [event] is dropped from the thread; it is not sent. */
fun ChatThreadViewModel.deleteMessage(event: MessageFailedEvent) {
    viewModelScope.launch {
        messagesThreadRepository.deleteMessage(event.message.deliveryId)
        deleteState.emit(ThreadLoadingEvent)
    }
}

/**
 * The sent message [id] is taken out of the thread on this device (the class chat's API has no delete): the
 * repository leaves it out of the thread's pages, which load again. A message not on the server yet has no id.
 */
fun ChatThreadViewModel.deleteMessage(id: String) {
    if (id.isEmpty()) return
    viewModelScope.launch {
        messagesThreadRepository.deleteSentMessage(id)
        deleteState.emit(ThreadLoadingEvent)
    }
}

/** The failed message of [event] is queued for sending again. */
fun ChatThreadViewModel.resendMessage(event: MessageFailedEvent) = onEvent(RetryMessageAction(event.message))

/** The message [id] of the selected thread is marked read. */
fun ChatThreadViewModel.markRead(id: String) {
    val threadId = selectedThread.value?.id ?: return
    viewModelScope.launch { messagesThreadRepository.markThreadRead(threadId, listOf(id)) }
}

/** The loaded message at [position], null for a placeholder; it loads no page. */
fun chat.list.MessagesThreadAdapter.getItem(position: Int): MessageUI? = peek(position)
