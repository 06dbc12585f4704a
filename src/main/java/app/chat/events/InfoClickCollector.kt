/*
 * Passes each collected value, cast to InfoClickEvent, to the handler with viewModel::emit,
 * holding the view model's mutex throughout.
 */
package app.chat.events

import kotlinx.coroutines.sync.withLock

class InfoClickCollector(
    private val viewModel: ChatUserMetadataViewModel,
    private val handler: MetadataEventHandler,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.mutex.withLock {
            handler(value as InfoClickEvent, viewModel::emit)
        }
    }
}
