/*
 * Emits a selection event carrying the thread error string resource.
 */
package app.chat.thread

import com.branelor.chat.R
import event.DataEvent

private suspend fun MessagesThreadViewModel.showErrorCoroutine() {
    threadSelection.emit(DataEvent(R.string.thread_error, false))
}
