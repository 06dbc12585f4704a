/*
 * The names the first commit's ThreadHeaderUpdater calls the thread screen by: its states (the view
 * model's ThreadOpenState), the open thread, the notification-center flag, the thread's one-off events, the
 * thread menu's listener, the notification-center header's close button and the message loading.
 */
package app.chat.thread

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.media.DataEvent
import com.branelor.chat.ui.ChatViewEvent
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.RemoveMessageFlagBottomSheetDialog
import com.branelor.chat.ui.models.RecipientUI
import com.branelor.chat.ui.models.ThreadUI
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import threadactions.DeleteMessage

typealias ThreadState = ThreadOpenState

/** The thread menu's options item opens the thread's info. */
typealias ThreadMenuItemClickListener = ScheduleMenuItemListener

internal val ChatThreadViewModel.currentThread: StateFlow<ThreadUI?>
    get() = selectedThread

internal val ChatThreadViewModel.isNotificationCenter: Boolean
    get() = showNotificationCenterHeader

/** The thread's one-off events (a failed message's sheet, a translation, a delete), each handed out once. */
internal val ChatThreadViewModel.threadEvents: LiveData<DataEvent<Any>>
    get() = deleteStateFlow.map { DataEvent(it, false) }.asLiveData()

/** The thread's title when it has no name of its own: its participants' names. */
internal fun ThreadUI.threadName(): String = participantNames.ifEmpty { recipients.joinToString { it.fullName } }

/** The notification-center header's class line: the thread's title. */
internal val ThreadUI.className: String
    get() = title.orEmpty()

/** The wards the thread's participants are guardians of. */
internal val ThreadUI.wards: String
    get() = recipients.map { it.wards }.filter { it.isNotEmpty() }.distinct().joinToString()

internal val RecipientUI.name: String
    get() = fullName

/** Loads the thread's messages into the screen's list, page by page, while the view lives. */
suspend fun loadThreadMessages(fragment: MessagesThreadFragment) {
    fragment.viewModel.createMessagesPager().collectLatest { fragment.messagesThreadAdapter.submitData(it) }
}

/** Kind 1: the notification-center header's close button closes the sheet the thread is shown in. */
class ThreadClickListener(private val fragment: MessagesThreadFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val parent = fragment.parentFragment as NavHostFragment?
        (parent?.parentFragment as BottomSheetDialogFragment?)?.dismiss()
    }
}

/**
 * Kind 1: the thread's events. A delete picked in a message's options takes the message out of the thread on this
 * device (the class chat's API has no delete); a flag taken off closes the remove-flag sheet that asked for it; the
 * others go to MessageEventHandler.
 */
class ThreadEventHandler(private val fragment: MessagesThreadFragment, private val kind: Int) : (Any) -> Unit {
    override fun invoke(event: Any) {
        val binding = fragment.binding ?: return
        when (event) {
            is ThreadUiEvent -> fragment.viewLifecycleOwner.lifecycleScope.launch { MessageEventHandler(fragment, binding).handle(event) }
            is DeleteMessage -> fragment.viewModel.deleteMessage(event.id)
            ChatViewEvent.OperationDone ->
                fragment.childFragmentManager.fragments.filterIsInstance<RemoveMessageFlagBottomSheetDialog>().forEach { it.dismiss() }
        }
    }
}
