/*
 * Casts each collected value to OnConsumeMembersAdded and, while holding the view model's mutex,
 * passes it to the state-update handler with a forwarder that emits into the view model.
 */
package app.messages.threadinfo

import app.messages.threadinfo.ChannelInfoViewModel
import kotlinx.coroutines.sync.withLock

internal class MembersAddedCollector(
    private val obj: ChannelInfoViewModel,
    private val handler: StateUpdateSuspendFunction,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        obj.mutex.withLock {
            handler.invoke(
                value as ThreadInfoEvent.OnConsumeMembersAdded,
                EventRefForwarder(obj, 1),
            )
        }
    }
}
