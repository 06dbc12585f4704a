// A tap on a mute option of the thread settings' menu (shrunk to H6.u_2, kind 6): the option is shown as picked, the
// menu closes, and the view model gets the option's index (MessageEvent).
package H6

import androidx.compose.runtime.MutableState
import app.oblevel.ChannelInfoViewModel
import app.oblevel.MessageEvent

class u_2(
    private val viewModel: ChannelInfoViewModel,
    private val options: List<*>,
    private val option: String,
    private val selectedState: MutableState<Any?>,
    private val expandedState: MutableState<Any?>,
    private val kind: Int,
) : bt.a_2 {
    override fun invoke(): Any? {
        selectedState.value = option
        expandedState.value = false
        viewModel.send(MessageEvent(options.indexOf(option)))
        return Unit
    }
}
