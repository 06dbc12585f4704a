/*
 * When isEnabled is false, each call undoes only the first step that applies. If composer.h is
 * true it calls composer.e(false); otherwise it drops a pending message. Failing that, it resets
 * the message list, anchor, load job and config store to Idle, and as a last resort it sets
 * flagState and calls onDone. When isEnabled is true the call does nothing.
 */
package app.chat.composer

import androidx.compose.runtime.MutableState
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel

class ChannelResetAction(
    private val viewModel: ChannelContext,
    private val isEnabled: Boolean,
    private val composer: AttachmentsPickerViewModel,
    private val modeHolder: ChatConfig,
    private val onDone: () -> Unit,
    private val flagState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        val channelState = viewModel.channelState
        val hasMessages = channelState.hasMessages()
        val hasPending = viewModel.state.pendingMessage != null
        if (!isEnabled) {
            if (composer.h.value) {
                composer.e(false)
            } else if (hasPending) {
                viewModel.setPendingMessage(null)
            } else if (hasMessages) {
                channelState.messageListState.value = ListState.Idle
                channelState.listState.value = MessageListListener()
                channelState.anchor = null
                // Cancelling the load job during the reset stops an earlier load from continuing
                // against the list that was just set back to Idle.
                channelState.loadJob?.cancel(null)
                modeHolder.store.modeFlow.value = ListState.Idle
                modeHolder.store.refresh()
            } else {
                flagState.value = true
                onDone()
            }
        }
    }
}
