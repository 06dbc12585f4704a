/*
 * Passes channel-update events from a flow to a handler under the view model's mutex.
 * AddMembersClickCollector takes the same lock, so channel updates and add-members clicks are
 * handled one at a time. The handler publishes results through viewModel::emit.
 */
package app.messages.threadinfo

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class ChannelUpdateCollector(
    private val viewModel: ChannelInfoViewModel,
    private val handler: suspend (ThreadInfoEvent.OnChannelUpdateReceived, (ThreadInfoUiState) -> Unit) -> Unit
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.mutex.withLock {
            // The cast happens inside the lock, so a wrong-typed value fails while the mutex is
            // held; withLock still releases it as the exception leaves.
            val event = value as ThreadInfoEvent.OnChannelUpdateReceived
            handler(event, viewModel::emit)
        }
    }
}
