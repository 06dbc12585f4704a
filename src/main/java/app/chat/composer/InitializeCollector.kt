/*
 * Runs the setup block on each collected initialize value under the view model's mutex, passing
 * the view model's emit for output.
 */
package app.chat.composer

import kotlinx.coroutines.sync.withLock

class InitializeCollector(
    private val viewModel: ChatMessagesViewModel,
    private val setupBlock: suspend (OnInitialize, (Any?) -> Unit) -> Unit,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.mutex.withLock {
            setupBlock(value as OnInitialize, viewModel::emit)
        }
    }
}
