/*
 * Runs the injected select-contact handler under the view model's mutex, casting each value to
 * SelectContact and emitting results through viewModel::emit.
 */
package app.messages.contacts

import kotlinx.coroutines.sync.withLock

class SelectContactCollector(
    private val viewModel: ChatViewModel,
    private val flow: suspend (SelectContact, (ContactsUiState) -> Unit) -> Unit
) {

    suspend fun collect(value: Any?) {
        viewModel.mutex.withLock {
            flow(
                value as SelectContact,
                viewModel::emit
            )
        }
    }

}
