/*
 * Feeds each flow value, cast to MessageListEvent, with viewModel::emit to collector under
 * viewModel.mutex; other value types throw ClassCastException.
 */
package app.oblevel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class ToastConsumeCollector(
    private val viewModel: ChannelInfoViewModel,
    private val collector: ChannelInfoEventHandler
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        viewModel.mutex.withLock {
            collector.invoke(value as MessageListEvent, viewModel::emit
            )
        }
    }
}
