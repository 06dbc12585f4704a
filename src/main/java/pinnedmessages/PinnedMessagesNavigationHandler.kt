package pinnedmessages

import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered

/**
 * The back and thread-navigation events of the pinned-messages screen, as GoBackCollector,
 * ConsumeGoBackCollector and NavigateToMessageThreadCollector hand them in: each emits a copy of the
 * current state with one event raised or spent.
 */
class PinnedMessagesNavigationHandler(private val viewModel: PinnedMessagesViewModel) {

    operator fun invoke(event: PinnedMessagesEvent, emit: (PinnedMessagesState) -> Unit) {
        val state = viewModel.currentState()
        when (event) {
            PinnedMessagesEvent.GoBack -> emit(state.copy(goBack = triggered))
            PinnedMessagesEvent.OnConsumeGoBack -> emit(state.copy(goBack = consumed))
            PinnedMessagesEvent.OnNavigateToMessageThread -> emit(state.copy(pinnedMessageClick = consumed()))
            else -> Unit
        }
    }
}
