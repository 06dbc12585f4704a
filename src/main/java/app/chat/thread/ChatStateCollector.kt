/*
 * Casting source to StopTypingCall means any other ChatUtils passed in throws ClassCastException
 * when run is called.
 */
package app.chat.thread

import chat.ui2.ChatUtils

/** Emits an [ItemActionEvent] for the given source on [ChatThreadViewModel.deleteState]. */
class ChatStateCollector(private val viewModel: ChatThreadViewModel, private val source: ChatUtils) {
    suspend fun run() {
        viewModel.deleteState.emit(ItemActionEvent((source as StopTypingCall).item))
    }
}
