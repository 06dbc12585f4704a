package app.chat.thread

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.RepoError
import app.network.RepoSuccess
import com.branelor.chat.ui.ThreadManagementEvent
import com.branelor.chat.ui.models.RecipientUI
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.state.DataEvent
import kotlinx.coroutines.flow.SharedFlow
import app.chat.repository2.ChatRepositoryImpl
import app.core.cache.CacheStore
import app.ui4.NavigationViewModel
import com.branelor.chat.ui.models.MessageUI

class MessagesThreadViewModel(
    private val messagesThreadRepository: ChatRepositoryImpl,
    private val mapper: MessageMapper,
    private val getRoomsUser: CacheStore,
) : NavigationViewModel() {

    /**
     * Starts as an empty list, so observers of threads never receive null before loading.
     */
    private val threadsState = MutableLiveData<List<MessageUI>>(emptyList())
    val threads = threadsState

    private val events = MutableSharedFlow<ThreadManagementEvent>(extraBufferCapacity = 1)

    /** One-off messages (a string resource): ShowErrorCoroutine emits the thread-error string here; no screen reads it yet. */
    val threadSelection = MutableStateFlow(DataEvent(0, false))

    /** One-off events of the members screen (a failed load). */
    val eventSender: SharedFlow<ThreadManagementEvent> = events

    private val recipientList = MutableLiveData<List<RecipientUI>>(emptyList())

    /** The members of the thread last loaded by [loadCurrentMembers]. */
    val recipientListLiveData: LiveData<List<RecipientUI>> = recipientList

    /**
     * Loads the thread's participants from the server into [recipientListLiveData]; a failure
     * keeps the list and sends SendError.
     */
    suspend fun loadCurrentMembers(threadId: String) {
        when (val result = messagesThreadRepository.fetchChatThreadDetails(threadId, "", null)) {
            is RepoSuccess -> recipientList.postValue(result.data.participants.map(mapper::participantToRecipientUI))
            is RepoError -> events.emit(ThreadManagementEvent.SendError("Could not load the members (error ${result.code})"))
        }
    }
}
