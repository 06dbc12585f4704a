/*
 * Answers a refresh request by emitting one updated copy of the view model's current state.
 */
package app.globalmessages.ui

class CollectMediaUiState(
    private val viewModel: GlobalMessagesViewModel,
) {
    // Re-emits the current state with both flags refreshed; the event carries no data
    suspend fun handle(event: RefreshStateEvent, emit: (MediaState) -> Unit) {
        // The primary use case runs before the secondary, and every other field of the copied
        // state keeps its value.
        emit(
            viewModel.currentState.copy(
                primaryFlag = viewModel.primaryFlagUseCase(),
                secondaryFlag = viewModel.secondaryFlagUseCase(),
            )
        )
    }
}
