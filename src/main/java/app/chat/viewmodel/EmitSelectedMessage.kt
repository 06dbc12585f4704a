/*
 * Publishes one given message as the thread view model's selected message when invoked.
 */
package app.chat.viewmodel

import com.branelor.chat.ui.models.MessageUI

class EmitSelectedMessage(
    private val viewModel: ChatThreadViewModel,
    private val message: MessageUI,
) {
    suspend operator fun invoke() {
        viewModel.selectedMessageState.emit(message)
    }
}
