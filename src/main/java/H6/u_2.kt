// A tap on a mute option of the thread settings' menu (shrunk to H6.u_2, kind 6): the view model gets the option's index
// (MessageEvent, the picked option), the menu closes and the mute dialog opens, unless the option is the first, "Choose how
// long", which names no time.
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
        val index = options.indexOf(option)
        viewModel.send(MessageEvent(index))
        menuExpanded.value = false
        dialogShown.value = index != 0
        return Unit
    }
}
