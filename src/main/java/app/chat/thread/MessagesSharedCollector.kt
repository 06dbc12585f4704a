/*
 * Refreshes the fragment's thread list (its paging source) only when position passes isValidCode.
 */
package app.chat.thread

import com.branelor.chat.ui.MessagesListFragment
import util.isValidCode

class MessagesSharedCollector(
    private val position: Int,
    private val fragment: MessagesListFragment,
) {
    suspend fun run() {
        if (position.isValidCode())
            fragment.adapter.refresh()
    }
}
