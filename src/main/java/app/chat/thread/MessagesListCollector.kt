/*
 * Passes each load-state emission from the messages adapter to a new MessagesEmptyStateUpdater,
 * and collectLatest cancels an unfinished update once a newer state arrives.
 */
package app.chat.thread

import com.branelor.chat.ui.MessagesListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import viewbinding.LiveFeedBinding

class MessagesListCollector(
    private val binding: LiveFeedBinding,
    private val fragment: MessagesListFragment,
) {
    suspend fun run(scope: CoroutineScope) {
        fragment.adapter.loadStateFlow.collectLatest { state ->
            MessagesEmptyStateUpdater(binding, fragment).update(state)
        }
    }
}
