/*
 * Stores the fetched chat user's id in the view model state, keeping all other fields.
 */
package app.chat.events

internal class SharedRoomsStateLoader(private val viewModel: UserMetadataViewModel) {
    suspend operator fun invoke() {
        val chatUserId = viewModel.getChatUserUseCase().id
        viewModel.setState(viewModel.currentState.copy(chatUserId = chatUserId))
    }
}
