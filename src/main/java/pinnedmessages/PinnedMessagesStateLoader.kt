/*
 * Builds the state for initialization by copying the view model's current state and setting two
 * feature flags read from the view model's use cases.
 */
package pinnedmessages

class PinnedMessagesStateLoader(
    private val viewModel: PinnedMessagesViewModel,
) {
    suspend operator fun invoke(event: PinnedMessagesEvent.OnInitialize, listener: (PinnedMessagesState) -> Unit) {
        val state = viewModel.currentState()
        val isManualFlaggedMessagesEnabled = viewModel.isManualFlaggedMessagesEnabledUseCase()
        val isUserMetaDataEnabled = viewModel.isUserMetaDataEnabledUseCase()

        // The event is not read, and only these two fields change. A single state reaches the
        // listener, after both use cases return.
        listener(
            state.copy(
                isManualFlaggedMessagesEnabled = isManualFlaggedMessagesEnabled,
                isUserMetaDataEnabled = isUserMetaDataEnabled
            )
        )
    }
}
