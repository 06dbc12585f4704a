package app.chat.thread

import app.chat.organization.getOrNull
import app.chat.send.SendOutcomeCancelled
import app.chat.send.SendOutcomeError
import app.chat.send.SendOutcomeSuccess
import app.chat3.RoomsUser
import com.branelor.chat.ui.models.ThreadUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the chat thread between [selectedIds] and the current user in the selected class.
 * A found thread is opened, an error or a missing thread is reported, and a cancelled lookup
 * opens an empty thread flagged as new.
 */
internal suspend fun CoroutineScope.ThreadOpenCoroutine(viewModel: ThreadViewModel, selectedIds: ArrayList<String>) {
    // A missing rooms user or client id does not stop the lookup; an empty string is passed as the
    // current user id instead.
    val myUserId = viewModel.getRoomsUser().getOrNull()?.clientId ?: ""
    // Throws if the class thread params hold anything other than a ChannelDetails, including null.
    val classId = (viewModel.classThreadParams.value as ChannelDetails).id
    // Only the lookup runs on the IO dispatcher; the emits and state changes below run back on the
    // caller's context.
    when (val outcome = withContext(Dispatchers.IO) {
        viewModel.findChatThreadUseCase(channelId = classId, currentUserId = myUserId, participantsIds = selectedIds)
    }) {
        is SendOutcomeSuccess -> {
            val thread = outcome.thread
            // A success with no thread is reported with the same participant-limit message as an
            // error.
            if (thread == null) viewModel.threadSelection.emit(
                DataEvent(
                    R.string.participants_max_limit,
                    false
                )
            ) else {
                viewModel.errorState.value = false
                viewModel.isNewThreadFlag.emit(false)
                val threadUI = viewModel.messageMapper.toThreadUI(thread)
                viewModel.openThread(threadUI)
                // Marks as read using the mapped thread's id, after the thread has been opened.
                viewModel.markThreadRead(threadUI.id, threadUI.translateMessages)
                viewModel.deleteState.emit(ThreadLoadingEvent)
            }
        }

        is SendOutcomeError -> viewModel.threadSelection.emit(DataEvent(R.string.participants_max_limit, false))
        // Opens a blank thread with an empty id and no messages, flagged as new.
        SendOutcomeCancelled -> {
            viewModel.isNewThreadFlag.emit(true)
            viewModel.openThread(
                ThreadUI(
                    "",
                    listOf()
                )
            )
        }
    }
}
