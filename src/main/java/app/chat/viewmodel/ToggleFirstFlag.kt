/*
 * Inverts the view model's first flag by emitting the negation of its current value.
 */
package app.chat.viewmodel

class ToggleFirstFlag(private val viewModel: ChatThreadViewModel) {
    suspend operator fun invoke() {
        val state = viewModel.firstFlagState
        val toggled = !state.value
        state.emit(toggled)
    }
}
