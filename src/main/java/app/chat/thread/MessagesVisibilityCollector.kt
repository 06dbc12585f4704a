/*
 * Makes wlpMessages visible only while the paging refresh is Loading, and sets it to GONE for
 * every other refresh state.
 */
package app.chat.thread

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.chat.ui.ThreadBinding

class MessagesVisibilityCollector(private val binding: ThreadBinding) {
    suspend fun collect(state: CombinedLoadStates) {
        binding.wlpMessages.visibility = if (state.refresh is LoadState.Loading) View.VISIBLE else View.GONE
    }
}
