/*
 * Inverts the view model's second flag by emitting the negation of its current value.
 */
package app.chat.viewmodel

class ToggleSecondFlag(private val viewModel: ChatThreadViewModel) {
    suspend operator fun invoke() {
        val state = viewModel.secondFlagState
        val toggled = !state.value
        state.emit(toggled)
    }
}
