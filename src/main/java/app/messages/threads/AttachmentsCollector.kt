/*
 * Collects the view model's attachment events and passes each to a new AdapterUpdateCollector;
 * collectLatest cancels the work for an older event once a newer one arrives, so the adapter
 * follows the latest list.
 */
package app.messages.threads

import com.branelor.chat.ui.attachments.MessagesThreadAttachmentsFragment
import kotlinx.coroutines.flow.collectLatest

class AttachmentsCollector(private val fragment: MessagesThreadAttachmentsFragment) {

    suspend fun collect() {
        fragment.attachmentsViewModel.value.apply {
            events.collectLatest { event ->
                when (event) {
                    else -> AdapterUpdateCollector(fragment).collect(event)
                }
            }
        }
    }
}
