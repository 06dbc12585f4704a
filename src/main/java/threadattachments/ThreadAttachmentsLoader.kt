/*
 * Feeds the attachments screen's list, started in the view's lifecycle scope: it hands on to the
 * screen's LifecycleAttachmentsCollector, which collects the view model's paged attachments while
 * the screen is at least STARTED and hands each snapshot to the adapter.
 */
package threadattachments

import app.messages.threads.LifecycleAttachmentsCollector
import com.branelor.chat.ui.attachments.MessagesThreadAttachmentsFragment
import kotlinx.coroutines.CoroutineScope

class ThreadAttachmentsLoader(
    private val fragment: MessagesThreadAttachmentsFragment,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LifecycleAttachmentsCollector(fragment).collect()
    }
}
