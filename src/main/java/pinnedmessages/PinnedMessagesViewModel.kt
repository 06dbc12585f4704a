/*
 * Drives the pinned-messages screen with events, each of which replaces fields of a
 * PinnedMessagesState copy. On creation it marks the list as loading and starts a coroutine that
 * loads the current user, the channel and two feature flags. It then sends OnInitializeEvent to
 * fetch the pinned messages for the saved channel_id. Back and message-click navigation are
 * exposed as triggered state events, which the screen resets through the consume events. Retry
 * re-enters the same load path.
 */
package pinnedmessages

import app.analytics3.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import channel.GetChannelUseCase
import app.flags.IsManualFlaggedMessagesEnabledUseCase
import app.flags.IsUserMetaDataEnabledUseCase
import app.trigger.EventDefaults
import channel.invoke
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import kotlinx.coroutines.launch
import app.chat4.AdapterFactory
import app.chat2.GetStreamUserUseCase

class PinnedMessagesViewModel(
    private val globalMessagesAnalytics: AnalyticsTracker,
    val getStreamUserUseCase: GetStreamUserUseCase,
    val getChannelUseCase: GetChannelUseCase,
    val getPinnedMessagesUseCase: AdapterFactory,
    val savedStateHandle: SavedStateHandle,
    val isManualFlaggedMessagesEnabledUseCase: IsManualFlaggedMessagesEnabledUseCase,
    val isUserMetaDataEnabledUseCase: IsUserMetaDataEnabledUseCase
) : BaseViewModel<PinnedMessagesState>() {

    /**
     * The init block overrides the loading and error fields right after this state is created.
     */
    override fun createInitialState(): PinnedMessagesState {
        return PinnedMessagesState(EventDefaults.initialEvent, EventDefaults.initialTrigger, null, false, false, User(), Channel(), false, false)
    }

    private val currentState get() = state.value

    /** The current state, for the collectors and loaders that copy it. */
    fun currentState(): PinnedMessagesState = state.value

    /** [onEvent] under the name the screen's callbacks (ViewModelCallback) send by. */
    fun sendEvent(event: Any) = onEvent(event)

    /** Sets the state (the Java reducers' name for [emit]). */
    fun updateState(state: PinnedMessagesState) = emit(state)

    companion object {
        /** The view model's current state, as the Java reducers read it. */
        @JvmStatic
        fun currentState(viewModel: PinnedMessagesViewModel): PinnedMessagesState = viewModel.state.value
    }

    init {
        // Set before any fetch begins, so the first state update after creation already reports
        // loading with no error.
        setState {
            copy(
                pinnedMessageListLoading = true,
                pinnedMessageListError = false
            )
        }
        viewModelScope.launch {
            val streamUser = getStreamUserUseCase()
            // A missing channel_id becomes an empty string, and a failed or null lookup becomes a
            // blank Channel, so the channel field never holds null.
            val channel = getChannelUseCase(
                savedStateHandle.get<String>("channel_id").orEmpty()
            ).getOrNull() ?: Channel()

            setState {
                copy(
                    channel = channel,
                    currentUser = streamUser ?: User(),
                    isManualFlaggedMessagesEnabled = isManualFlaggedMessagesEnabledUseCase(),
                    isUserMetaDataEnabled = isUserMetaDataEnabledUseCase()
                )
            }
        }
        on<OnInitializeEvent> {
            // A null result marks the load as failed, and loading is cleared in either case, so
            // the screen leaves the loading state even on failure.
            val pinnedMessages = getPinnedMessagesUseCase(
                savedStateHandle.get<String>("channel_id").orEmpty()
            )

            setState {
                copy(
                    pinnedMessagesList = pinnedMessages,
                    pinnedMessageListLoading = false,
                    pinnedMessageListError = pinnedMessages == null
                )
            }
        }
        // Sent after the OnInitializeEvent handler is registered, so that handler is in place when
        // the first load is requested.
        onEvent(OnInitializeEvent)
        on<OnBackClick> {
            setState { copy(goBack = triggered) }
        }
        on<OnNavigationHandled> {
            // Resets both navigation events together once the screen has acted on either of them.
            setState { copy(goBack = consumed, pinnedMessageClick = consumed()) }
        }
        on<OnConsumeGoBackEvent> {
            setState { copy(goBack = consumed) }
        }
        on<OnConsumeEvent> {
            setState { copy(pinnedMessageClick = consumed()) }
        }
        on<OnPinnedMessageClick> { event ->
            val channelId = savedStateHandle.get<String>("channel_id").orEmpty()

            setState {
                // The payload is a Pair of message id and channel id, for example ("m1", "c9"),
                // with the channel id read from the saved state at click time.
                copy(pinnedMessageClick = triggered<Any?>(event.messageId to channelId))
            }
        }
        on<OnRetryClick> {
            // Clears the error and shows loading again before repeating the same load used at
            // start.
            setState {
                copy(
                    pinnedMessageListLoading = true,
                    pinnedMessageListError = false
                )
            }
            onEvent(OnInitializeEvent)
        }
        on<OnPinMessageScreenViewed> { event ->
            globalMessagesAnalytics.trackEvent(event.event)
        }
    }
}
