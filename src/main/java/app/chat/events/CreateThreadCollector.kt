/*
 * Under the view model's mutex, passes each collected value to the handler as a CreateThreadEvent,
 * with viewModel::emit as its output.
 */
package app.chat.events

import kotlinx.coroutines.sync.withLock

class CreateThreadCollector(
    private val viewModel: ChatUserMetadataViewModel,
    private val handler: MetadataEventHandler,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.mutex.withLock {
            handler(value as CreateThreadEvent, viewModel::emit)
        }
    }
}
