/*
 * Builds a CurrentUserEventHandler for a given channels value, passing on this factory's
 * currentUserId and includeCurrentUser plus ChatClient.instance().clientState.
 */
package app.chat.filter

import Du.L0_2
import Qa.i_2
import io.getstream.chat.android.client.ChatClient

class CurrentUserEventHandlerFactory(
    val currentUserId: String,
    val includeCurrentUser: Boolean
) : i_2(18) {

    override fun o(channels: L0_2): Tq.a_2 {
        return CurrentUserEventHandler(
            channels,
            ChatClient.instance().clientState,
            currentUserId,
            includeCurrentUser
        )
    }

}
