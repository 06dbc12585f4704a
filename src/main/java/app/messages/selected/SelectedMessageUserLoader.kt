/*
 * Fetches the current user through the view model's use case and emits a copy of the current state
 * with that user set.
 */
package app.messages.selected

import app.result.getSuccessValue

class SelectedMessageUserLoader(private val owner: SelectedMessageViewModel) {
    suspend fun load() {
        val resolvedUser = owner.getStreamUserUseCase.invoke().getSuccessValue()

        owner.emit(
            owner.state.value.copy(currentUser = resolvedUser),
        )
    }
}
