/*
 * Runs the handler on each collected attachment-click value under the view model's mutex, with the
 * view model's emit as its output.
 */
package app.chat.composer

import kotlinx.coroutines.sync.withLock

class AttachmentClickCollector(
    private val viewModel: ChatMessagesViewModel,
    private val sharedFlow: suspend (OnMessageFileAttachmentClick, (Any?) -> Unit) -> Unit,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.mutex.withLock {
            sharedFlow(value as OnMessageFileAttachmentClick, viewModel::emit)
        }
    }
}
