/*
 * Hands one PagingData snapshot of attachments to the fragment's adapter; submitData suspends, so
 * collect keeps running while the adapter processes that snapshot.
 */
package app.messages.threads

import androidx.paging.PagingData
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.attachments.MessagesThreadAttachmentsFragment

class AdapterUpdateCollector(private val fragment: MessagesThreadAttachmentsFragment) {

    suspend fun collect(event: PagingData<AttachmentUI>) {
        fragment.adapter.submitData(event)
    }
}
