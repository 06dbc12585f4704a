/*
 * Runs an attachment-download handler on each received value while holding the view model's mutex,
 * and passes it emit for output.
 */
package app.chat.composer

import kotlinx.coroutines.sync.withLock

internal class AttachmentDownloadCollector(private val viewModel: ChatMessagesViewModel, private val source: suspend (OnMessageAttachmentMediaDownload, (Any?) -> Unit) -> Unit) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.mutex.withLock {
            // Any value that is not an OnMessageAttachmentMediaDownload throws ClassCastException
            // here.
            source.invoke(result as OnMessageAttachmentMediaDownload, viewModel::emit)
        }
    }
}
