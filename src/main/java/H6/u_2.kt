// A tap on a mute option of the thread settings' menu (shrunk to H6.u_2, kind 6): the view model gets the option's index
// (MessageEvent, the picked option), the menu closes and the mute dialog opens.
package H6

import androidx.compose.runtime.MutableState
import app.oblevel.ChannelInfoViewModel
import app.oblevel.MessageEvent

class u_2(
    private val viewModel: ChannelInfoViewModel,
    private val options: List<*>,
    private val option: String,
    private val menuExpanded: MutableState<Any?>,
    private val dialogShown: MutableState<Any?>,
    private val kind: Int,
) : bt.a_2 {
    override fun invoke(): Any? {
        viewModel.send(MessageEvent(options.indexOf(option)))
        menuExpanded.value = false
        dialogShown.value = true
        return Unit
    }
}
