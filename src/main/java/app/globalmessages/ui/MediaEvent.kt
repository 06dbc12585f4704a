/*
 * The channel media screen's events in the form its collectors take (OnInitializeCollector,
 * GoBackCollector and their kin: nested in MediaEvent, which Kotlin can't alias), with the screen
 * state they emit, MediaState, handed on to the view model's MediaListState. The view model itself
 * runs the events under their flat names (MediaListEvents.kt, GalleryNavigationEvent,
 * NavigateToDisplayFileEvent); nothing registers these collectors.
 */
package app.globalmessages.ui

sealed class MediaEvent {
    object OnInitialize : MediaEvent()
    object GoBack : MediaEvent()
    object OnConsumeGoBack : MediaEvent()
    object OnNavigateToGallery : MediaEvent()
    object OnConsumeNavigateToGallery : MediaEvent()
    object OnConsumeNavigateToDisplayFile : MediaEvent()
}

/** What a handler does once the file display has been opened: it may emit a new state. */
fun interface ConsumeNavigateToDisplayFileHandler {
    suspend fun invoke(event: MediaEvent.OnConsumeNavigateToDisplayFile, emit: (MediaState) -> Unit)
}

/** A MediaState becomes the view model's state: its channel, user, loading and error flags and toggles. */
fun GlobalMessagesViewModel.emit(state: MediaState) = emit(
    this.state.value.copy(
        channelId = state.channel.cid.ifEmpty { this.state.value.channelId },
        channel = state.channel,
        user = state.currentUser,
        isMediaLoading = state.mediaListLoading,
        hasMediaError = state.mediaListError,
        isFilesLoading = state.filesListLoading,
        hasFilesError = state.filesListError,
        isManualFlaggedMessagesEnabled = state.isManualFlaggedMessagesEnabled,
        isUserMetaDataEnabled = state.isUserMetaDataEnabled,
    )
)

/** A state of either form; anything else is not a state and is dropped. */
fun GlobalMessagesViewModel.emit(state: Any?) {
    when (state) {
        is MediaState -> emit(state)
        is MediaListState -> emit(state)
    }
}
