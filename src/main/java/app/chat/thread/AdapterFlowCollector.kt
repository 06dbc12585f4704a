/*
 * Collects the thread adapter's paging load states with collectLatest, passing each new state to a
 * fresh MessagesVisibilityCollector.
 */
package app.chat.thread

import app.chat.ui.ThreadBinding
import com.branelor.chat.ui.MessagesThreadFragment
import kotlinx.coroutines.flow.collectLatest

class AdapterFlowCollector(private val fragment: MessagesThreadFragment, private val binding: ThreadBinding) {
    suspend fun collect() {
        fragment.messagesThreadAdapter.loadStateFlow.collectLatest {
            MessagesVisibilityCollector(binding).collect(it)
        }
    }
}
