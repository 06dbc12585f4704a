/*
 * The attachment list's view model as AttachmentsCollector reads it: the fragment's view model
 * itself, and its paged attachments as the events the adapter is handed.
 */
package app.messages.threads

import androidx.paging.PagingData
import com.branelor.attachments.ui.models.AttachmentUI
import kotlinx.coroutines.flow.Flow

internal val PagedThreadsViewModel.value: PagedThreadsViewModel
    get() = this

@Suppress("UNCHECKED_CAST")
internal val PagedThreadsViewModel.events: Flow<PagingData<AttachmentUI>>
    get() = pagingFlow as Flow<PagingData<AttachmentUI>>
