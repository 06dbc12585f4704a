/*
 * Passes each emitted value, cast to ExpandContactChips, to the action lambda along with the view
 * model's emit, while holding the view model's mutex.
 */
package app.messages.contacts

import app.documents.ui.ViewModelActionLambda
import kotlinx.coroutines.sync.withLock

public class ExpandContactChipsCollector(
    private val viewModel: MessageThreadViewModel, 
    private val flowOperator: ViewModelActionLambda
) {
    suspend fun emit(value: Any?) {
        viewModel.lock.withLock {
            flowOperator(value as ExpandContactChips, 
            viewModel::emit)
        }
    }
}
