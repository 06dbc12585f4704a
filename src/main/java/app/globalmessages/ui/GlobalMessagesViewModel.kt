/*
 * Keeps a MediaListState for the media and files screen and changes it only through event handlers
 * registered in init, each of which replaces the state with a modified copy. On creation it marks
 * media and files as loading, starts a coroutine that reads two feature flags, and registers its
 * handlers. It sends LoadChannel straight after that handler is registered, which stores the
 * channel id from saved state. LoadChannelDetails later reads that stored id, so it relies on
 * LoadChannel having run first.
 */
package app.globalmessages.ui

import app.analytics3.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import channel.GetChannelUseCase
import app.chat2.GetStreamUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flags.IsManualFlaggedMessagesEnabledUseCase
import app.flags.IsUserMetaDataEnabledUseCase
import channel.invoke
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GlobalMessagesViewModel @Inject constructor(
    val globalMessagesAnalytics: AnalyticsTracker,
    val getStreamUserUseCase: GetStreamUserUseCase,
    val getChannelUseCase: GetChannelUseCase,
    val savedStateHandle: SavedStateHandle,
    val mediaAttachmentsDataSource: MessageAttachmentsRepository,
    val fileAttachmentsDataSource: GlobalMessagesRepository,
    val isManualFlaggedMessagesEnabledUseCase: IsManualFlaggedMessagesEnabledUseCase,
    val isUserMetaDataEnabledUseCase: IsUserMetaDataEnabledUseCase
) : BaseViewModel<MediaListState>() {

    /**
     * This reads the latest state on every access, so each copy starts from the newest value and
     * not from a snapshot taken earlier.
     */
    private val currentState: MediaListState
        get() = viewState.value

    init {
        setViewState(
            currentState.copy(
                isMediaLoading = true,
                hasMediaError = false,
                isFilesLoading = true,
                hasFilesError = false
            )
        )

        // Both flag use cases are called inside viewModelScope, so the flags arrive after the
        // initial loading state has been set.
        viewModelScope.launch {
            setViewState(
                currentState.copy(
                    isManualFlaggedMessagesEnabled = isManualFlaggedMessagesEnabledUseCase(),
                    isUserMetaDataEnabled = isUserMetaDataEnabledUseCase()
                )
            )
        }

        on<LoadChannel> {
            // If saved state has no "channel_id" entry, orEmpty stores an empty string rather than
            // null.
            setViewState(currentState.copy(channelId = savedStateHandle.get<String>("channel_id").orEmpty()))
        }

        // Loads the channel as soon as its handler is registered
        sendEvent(LoadChannel)

        // This clears only the loading flag and leaves any error flag as it was.
        on<MediaLoaded> {
            setViewState(currentState.copy(isMediaLoading = false))
        }

        on<FilesLoaded> {
            setViewState(currentState.copy(isFilesLoading = false))
        }

        on<MediaLoadFailed> {
            setViewState(currentState.copy(isMediaLoading = false, hasMediaError = true))
        }

        on<FilesLoadFailed> {
            setViewState(currentState.copy(isFilesLoading = false, hasFilesError = true))
        }

        on<ToggleFullscreen> {
            // Each event flips the flag, so two events in a row return it to its starting value,
            // whereas ExitFullscreen always sets it to false.
            setViewState(currentState.copy(isFullscreen = !currentState.isFullscreen))
        }

        on<RetryMedia> {
            // This handler only resets the flags to a loading, error-free state.
            setViewState(currentState.copy(isMediaLoading = true, hasMediaError = false))
        }

        on<RetryFiles> {
            setViewState(currentState.copy(isFilesLoading = true, hasFilesError = false))
        }

        on<ExitFullscreen> {
            setViewState(currentState.copy(isFullscreen = false))
        }

        on<LoadUser> {
            setViewState(currentState.copy(user = getStreamUserUseCase()))
        }

        on<LoadChannelDetails> {
            // A failed lookup becomes a null channel through getOrNull and is not thrown.
            setViewState(currentState.copy(channel = getChannelUseCase(currentState.channelId).getOrNull()))
        }

        on<DismissMediaError> {
            setViewState(currentState.copy(hasMediaError = false))
        }

        on<DismissFilesError> {
            setViewState(currentState.copy(hasFilesError = false))
        }
    }

    fun initialState() = MediaListState()

    override fun createInitialState() = initialState()

    /** The state under the names this view model's handlers use. */
    private val viewState get() = state

    /**
     * These are thin wrappers that pass state and events to the base view model's setState and
     * onEvent.
     */
    private fun setViewState(next: MediaListState) = setState(next)

    private fun sendEvent(event: Any) = onEvent(event)

    /** An action of the screen's callbacks (IndexedAction), sent as an event. */
    fun onAction(action: Any) = onEvent(action)
}
