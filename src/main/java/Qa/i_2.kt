/*
 * The chat SDK's ChatEventHandlerFactory under its shrunk name (Qa.i_2), as app factories subclass it: o builds the
 * handler for a list's channels (seen under the shrunk StateFlow name Du.L0_2). The Int is the subclass's kind word,
 * which the factory does not read.
 */
package Qa

import Du.L0_2
import Du.StateFlowJoin
import io.getstream.chat.android.client.ClientState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.state.event.handler.chat.factory.ChatEventHandler
import io.getstream.chat.android.state.event.handler.chat.factory.ChatEventHandlerFactory
import kotlinx.coroutines.flow.StateFlow

open class i_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: ClientState? = null) :
    ChatEventHandlerFactory(state) {

    open fun o(channels: L0_2): Tq.a_2 = Tq.a_2(channels, state)

    @Suppress("UNCHECKED_CAST")
    override fun chatEventHandler(channels: StateFlow<Map<String, Channel>?>): ChatEventHandler =
        o(StateFlowJoin(channels as StateFlow<Any?>))
}
