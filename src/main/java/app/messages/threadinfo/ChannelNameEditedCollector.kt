/*
 * Casts each collected value to OnConsumeChannelNameEdited and, under the view model's mutex,
 * passes it to the state-update handler with a forwarder that emits into the view model.
 */
package app.messages.threadinfo

import app.messages.threadinfo.ChannelInfoViewModel
import kotlinx.coroutines.sync.withLock

internal class ChannelNameEditedCollector(
    private val obj: ChannelInfoViewModel,
    private val handler: StateUpdateSuspendFunction,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        obj.mutex.withLock {
            handler.invoke(
                value as ThreadInfoEvent.OnConsumeChannelNameEdited,
                EventRefForwarder(obj, 2),
            )
        }
    }
}
