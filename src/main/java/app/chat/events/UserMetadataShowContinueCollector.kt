/*
 * Gives each UserMetadataEvent.ShowContinueToRoomsDialog to a MessageStateLambda handler, with
 * viewModel::emit as output, while holding viewModel.mutex.
 */
package app.chat.events

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import school2.MessageStateLambda

internal class UserMetadataShowContinueCollector(
    private val viewModel: ChatUserMetadataViewModel,
    private val handler: MessageStateLambda
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.mutex.withLock {
            // Unlike its sibling collectors, this one takes a MessageStateLambda; a non-matching
            // value throws ClassCastException.
            handler(
                value as UserMetadataEvent.ShowContinueToRoomsDialog,
                viewModel::emit
            )
        }
    }
}
