package app.chat.thread

import androidx.lifecycle.MutableLiveData
import app.chat.repository2.ChatRepositoryImpl
import app.core.cache.CacheStore
import app.ui4.NavigationViewModel
import com.branelor.chat.ui.models.MessageUI

internal class MessagesThreadViewModel(
    private val messagesThreadRepository: ChatRepositoryImpl,
    private val mapper: MessageMapper,
    private val getRoomsUser: CacheStore,
) : NavigationViewModel() {

    /**
     * Starts as an empty list, so observers of threads never receive null before loading.
     */
    private val threadsState = MutableLiveData<List<MessageUI>>(emptyList())
    val threads = threadsState

}
