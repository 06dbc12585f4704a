/*
 * Applies a loaded BranelorUser to ChatUserMetadataViewModel's state. It takes the chat id and
 * role from the ChannelResult it was built with, maps the user for display, reads whether metadata
 * is enabled, and clears loading and error. It reads state.value once and writes one copy back, so
 * fields it does not name keep the values read at that moment.
 */
package app.chat.events

import app.extensions.orFalse
import chat.model.BranelorUser
import chat.model.ChannelResult

class UserMetadataStateUpdater(
    private val viewModel: ChatUserMetadataViewModel,
    private val input: ChannelResult
) {
    suspend operator fun invoke(branelorUser: BranelorUser) {
        with(viewModel) {
            val currentState = state.value
            val chatUserId = input.chatUserId
            val chatUserRole = input.chatUserRole
            val branelorUserMetadata = mapper.toUserUI(branelorUser, null)
            val isUserMetaDataEnabled = isUserMetaDataEnabledUseCase()
            // Button labels depend on whether the screen was opened from thread creation.
            setState(
                currentState.copy(
                    chatUserId = chatUserId,
                    chatUserRole = chatUserRole,
                    branelorUserMetadata = branelorUserMetadata,
                    isLoading = false,
                    isError = false,
                    isUserMetaDataEnabled = isUserMetaDataEnabled,
                    addSendMessageButtonName = if (userMetadataNavArgs?.fromThreadCreation.orFalse()) {
                        stringResourceProvider.context.getString(2132017557)
                    } else {
                        stringResourceProvider.context.getString(2132017703)
                    },
                    groupButtonName = if (userMetadataNavArgs?.fromThreadCreation.orFalse()) {
                        // Both labels test the same fromThreadCreation flag, so the two buttons
                        // always switch together.
                        stringResourceProvider.context.getString(2132017556)
                    } else {
                        stringResourceProvider.context.getString(2132017645)
                    },
                )
            )
        }
    }
}
