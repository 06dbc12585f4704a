/*
 * Feeds the attachments screen's list: while the view is at least STARTED it collects the view
 * model's paged attachments and hands each snapshot to the adapter. collectLatest drops a
 * snapshot that is still being submitted once a newer one arrives.
 */
package threadattachments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.attachments.MessagesThreadAttachmentsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ThreadAttachmentsLoader(
    private val fragment: MessagesThreadAttachmentsFragment,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.attachmentsViewModel.pagingFlow.collectLatest { page ->
                fragment.adapter.submitData(page as androidx.paging.PagingData<AttachmentUI>)
            }
        }
    }
}
