package app.chat.composer

import kotlinx.coroutines.sync.withLock

public class OnModifiedMessagePinCollector(
    @JvmField public val viewModel: ChatMessagesViewModel,
    @JvmField public val action: suspend (MessagePinModifiedEvent, (Any?) -> Unit) -> Unit,
) : suspend (Any?) -> Unit {
    // Runs the action under the view model's mutex, handing it the view model's emit
    public override suspend fun invoke(event: Any?) {
        viewModel.mutex.withLock {
            // Any other event type fails this cast; withLock still releases the mutex on that
            // exception.
            action(event as MessagePinModifiedEvent, viewModel::emit)
        }
    }
}
