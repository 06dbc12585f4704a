package app.chat.viewmodel

import app.chat.repository2.ChatRepositoryImpl
import app.chat.thread.MessageMapper
import app.ui4.NavigationViewModel
import com.branelor.chat.ui.models.MessageUI
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ChatThreadViewModel @Inject constructor(
    val repository: ChatRepositoryImpl,
    val messageThreadMapper: MessageMapper,
) : NavigationViewModel() {
    /**
     * Null means no message is selected.
     */
    val selectedMessageState = MutableStateFlow<MessageUI?>(null)
    val selectedMessage = selectedMessageState.asStateFlow()

    /**
     * The public MutableStateFlows are written by the command classes; the read-only views beside
     * them are for observers.
     */
    val pendingUpdateState = MutableStateFlow<List<Any>>(emptyList())
    val pendingUpdate = pendingUpdateState.asStateFlow()

    val loadingState = MutableStateFlow<List<Any>>(emptyList())
    val loading = loadingState.asStateFlow()

    /**
     * Both flags start false and change only by whole-value inversion in the toggle classes.
     */
    val firstFlagState = MutableStateFlow(false)
    val firstFlag = firstFlagState.asStateFlow()

    val secondFlagState = MutableStateFlow(false)
    val secondFlag = secondFlagState.asStateFlow()
}
