/*
 * What the thread info screen's paged attachment collectors (LifecycleStartedLambda, AttachmentsObserverLambda,
 * AttachmentsSubmitLambda) read of its view model under their own name.
 */
package app.chat.threadinfo

import androidx.paging.PagingData
import com.branelor.attachments.ui.models.AttachmentUI
import kotlinx.coroutines.flow.Flow

/** The thread's files a page at a time (the chat branch of MultiFeedPagingSource turns messages into their files). */
@Suppress("UNCHECKED_CAST")
val ChatThreadViewModel.actions: Flow<PagingData<AttachmentUI>>
    get() = pagedMessages as Flow<PagingData<AttachmentUI>>
