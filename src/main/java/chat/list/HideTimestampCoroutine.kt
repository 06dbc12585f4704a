/*
 * Waits three seconds, then hides the holder's progress, body and primary views. If the coroutine
 * is cancelled during the delay, the views stay as they were.
 */
package chat.list

import android.view.View
import kotlinx.coroutines.delay

class HideTimestampCoroutine(val holder: MessageViewHolder) {
    suspend operator fun invoke() {
        delay(3000L)
        val binding = holder.binding
        binding.progressView.visibility = View.GONE
        binding.bodyView.visibility = View.GONE
        binding.primaryView.visibility = View.GONE
    }
}
