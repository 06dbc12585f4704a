/*
 * Acts as a zero-argument callback that, based on actionId, sends one event to the view model and
 * closes a dialog by setting its state to false.
 */
package app.oblevel

import androidx.compose.runtime.MutableState

internal class ChannelAction(
    val viewModel: ChannelInfoViewModel,
    val dialogState: MutableState<Boolean>,
    val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                viewModel.send(ChannelEvent)
                dialogState.value = false
            }
            1 -> {
                viewModel.send(DateTimeViewHolder)
                dialogState.value = false
            }
            // For 2 and any other id, the dialog closes before the event is sent, while 0 and 1
            // send first; both of these branches send MessageEvent(0).
            2 -> {
                dialogState.value = false
                viewModel.send(MessageEvent(0))
            }
            else -> {
                dialogState.value = false
                viewModel.send(MessageEvent(0))
            }
        }
    }
}
