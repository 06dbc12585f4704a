/*
 * Carries out a message action for a thread fragment when called as a function: action type 0
 * resends a failed message on the view model's scope, and any other type opens it.
 */
package app.chat.thread

import androidx.lifecycle.viewModelScope
import com.branelor.chat.ui.MessagesThreadFragment
import kotlinx.coroutines.launch

class MessageActionRunnable(
    val fragment: MessagesThreadFragment,
    val source: MessageSource,
    val actionType: Int
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                val viewModel = fragment.getThreadViewModel()
                val message = (source as MessageActionSource).message
                viewModel.viewModelScope.launch { sendFailedMessageSuspend(message, viewModel) }
            }
            else -> fragment.getThreadViewModel()
                .openMessage((source as MessageActionSource).message)
        }
    }
}
