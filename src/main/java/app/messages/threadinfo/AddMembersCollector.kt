/*
 * Casts each collected value to ThreadInfoEvent.AddMembers and, while holding the view model's
 * mutex, hands it to the dispatcher with a forwarder that emits into that view model.
 */
package app.messages.threadinfo

import app.background.session.ContinuationDispatcher
import app.messages.threadinfo.ChannelInfoViewModel
import kotlinx.coroutines.sync.withLock

internal class AddMembersCollector(
    private val viewModel: ChannelInfoViewModel,
    private val handler: ContinuationDispatcher,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.mutex.withLock {
            // Any value that is not an AddMembers event throws ClassCastException; withLock still
            // releases the mutex.
            handler.invoke(
                value as ThreadInfoEvent.AddMembers,
                EventRefForwarder(viewModel, 0),
            )
        }
    }
}
