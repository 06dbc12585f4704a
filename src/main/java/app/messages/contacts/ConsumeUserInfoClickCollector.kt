package app.messages.contacts

import kotlinx.coroutines.sync.withLock

/**
 * Runs the flow source for a user-info click and emits its results through the view model.
 */
class ConsumeUserInfoClickCollector(
    private val viewModel: MessageThreadViewModel,
    private val flowSource: MessageThreadFlow
) {
    suspend operator fun invoke(event: Any?) {
        // Handled under the view model's lock so events are processed one at a time
        viewModel.mutex.withLock {
            // Any other event type, null included, fails this cast and throws.
            flowSource(event as OnConsumeUserInfoClick, viewModel::emit)
        }
    }
}
