/*
 * Drives the channel list screen state from chat user data and user clicks. On creation it starts
 * the user connection in viewModelScope and registers one handler per event type. It then collects
 * the chat user flow, turning each emitted user into an OnChatUserReceived event whose handler
 * copies id, avatar, name and language into state. Click events set the matching ClickAction to
 * Clicked, and the notification flag goes back to Idle only on OnConsumeNotificationMessage.
 */
package app.messages.threadlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsTracker
import app.eventbus.StatefulEventViewModel as BaseViewModel
import app.chat.ChatRepositoryFacade
import app.core2.MultiTypeHolder
import app.ui.ClickAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
internal class ChannelListViewModel @Inject constructor(
    getChatUserUseCase: ChatRepositoryFacade,
    private val globalMessagesAnalytics: AnalyticsTracker,
    connectChatUserUseCase: MultiTypeHolder,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<ChannelListState, ChannelListEvent>() {

    /**
     * Starts with clientId 0 and empty profile strings until the first chat user arrives.
     */
    override fun setInitialState(): ChannelListState = ChannelListState(0, "", "", "", "")

    init {
        // Launched so that init does not wait for the connection to finish.
        viewModelScope.launch {
            connectChatUserUseCase()
        }

        // Each on<T> registers the single handler for that event type
        on<OnChatUserReceived> { event, emit ->
            emit(
                state.value.copy(
                    userId = event.chatUser.user.id ?: "",
                    avatar = event.chatUser.user.avatar ?: "",
                    name = event.chatUser.user.name ?: "",
                    language = event.chatUser.user.profile?.language ?: ""
                )
            )
        }

        // The OnChatUserReceived handler is registered above, before collection starts, so it
        // exists before any user is emitted. Collection stops when viewModelScope is cancelled.
        getChatUserUseCase()
            .onEach { chatUser -> onEvent(OnChatUserReceived(chatUser)) }
            .launchIn(viewModelScope)

        on<ChannelListEvent.SendAsDirectMessagesEvent> { _, emit ->
            globalMessagesAnalytics.trackThreadListViewEvent()
            // The analytics call runs before the new state is emitted.
            emit(state.value.copy(sendAsDirectMessages = ClickAction.Clicked))
        }

        on<ChannelListEvent.MessagesSectionViewedEvent> { _, emit ->
            emit(state.value.copy(notificationMessage = ClickAction.Clicked))
        }

        on<ChannelListEvent.OnConsumeNotificationMessage> { _, emit ->
            emit(state.value.copy(notificationMessage = ClickAction.Idle))
        }

        on<ChannelListEvent.NavigateToHiddenAndArchivedEvent> { _, emit ->
            emit(state.value.copy(navigateToHiddenAndArchived = ClickAction.Clicked))
        }
    }
}
