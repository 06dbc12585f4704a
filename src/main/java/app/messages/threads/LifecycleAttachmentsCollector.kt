/*
 * Ties attachment collection to the fragment lifecycle: repeatOnLifecycle starts a fresh
 * AttachmentsCollector each time the fragment reaches STARTED and cancels it when it drops below,
 * and collect suspends until the lifecycle is destroyed.
 */
package app.messages.threads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.chat.ui.attachments.MessagesThreadAttachmentsFragment

class LifecycleAttachmentsCollector(private val fragment: MessagesThreadAttachmentsFragment) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AttachmentsCollector(
                fragment = fragment
            ).collect()
        }
    }
}
