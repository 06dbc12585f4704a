/*
 * Runs the load-state collection only while the fragment's own lifecycle is at least STARTED,
 * restarting it on each return to STARTED, and run suspends until that lifecycle is destroyed.
 */
package app.chat.thread

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.chat.ui.MessagesListFragment
import kotlinx.coroutines.CoroutineScope
import viewbinding.LiveFeedBinding

class MessagesListStartedCollector(
    private val binding: LiveFeedBinding,
    private val fragment: MessagesListFragment,
) {
    suspend fun run(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MessagesListCollector(binding, fragment).run(this)
        }
    }
}
