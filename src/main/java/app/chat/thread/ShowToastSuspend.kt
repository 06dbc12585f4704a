/*
 * Emits the generic error string as a one-off event on threadSelection.
 */
package app.chat.thread

import app.state.DataEvent

suspend fun showToastSuspend(viewModel: ChatThreadViewModel) {
    viewModel.threadSelection.emit(DataEvent(app.main.R.string.common_string_somethingWrong, false))
}
