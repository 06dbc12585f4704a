/*
 * Hands one paging snapshot to the attachments adapter; submitData suspends until that snapshot is
 * replaced or collection is cancelled.
 */
package app.chat.threadinfo

import androidx.paging.PagingData
import com.branelor.chat.ui.models.AttachmentUI
import com.branelor.chat.ui.threadinfo.ThreadInfoFragment

suspend fun AttachmentsSubmitLambda(fragment: ThreadInfoFragment, item: PagingData<AttachmentUI>) = fragment.attachmentsAdapter.submitData(item)
