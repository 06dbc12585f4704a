/*
 * Chooses, for each event type, how a channel-list filter reacts. The overriding b returns its own
 * result for M_2, l_2, h0_2, i0_2 and K_2, and passes every other type unchanged to Tq.a_2's b.
 * Only l_2 events depend on includeCurrentUser, and only K_2 events depend on currentUserId.
 */
package app.chat.filter

import Du.L0_2
import Eo.K_2
import Eo.M_2
import Eo.h0_2
import Eo.i0_2
import Eo.l_2
import Eo.o_2
import Tq.c_2
import Tq.e_2
import Tq.f_2
import io.getstream.chat.android.client.ClientState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.state.event.handler.chat.factory.EventHandlingResult

class CurrentUserEventHandler(
    channels: L0_2,
    clientState: ClientState,
    val currentUserId: String,
    val includeCurrentUser: Boolean
) : Tq.a_2(channels, clientState) {

    override fun b(
        event: o_2,
        filter: FilterObject,
        channel: Channel?
    ): f_2 {
        return when (event) {
            is M_2 -> {
                e_2(event.f)
            }

            is l_2 -> {
                // includeCurrentUser picks c_2 over e_2 for the same event.e. With false, l_2 gets
                // the same wrapper that M_2 gets, but built from e instead of f.
                if (includeCurrentUser) {
                    c_2(event.e)
                } else {
                    e_2(event.e)
                }
            }
            is h0_2, is i0_2 -> EventHandlingResult.Skip
            // Only events about the current user get the default handling.
            is K_2 -> {
                // Events about any other user end as EventHandlingResult.Skip, like h0_2 and i0_2.
                if (event.e.id == currentUserId) {
                    super.b(event, filter, channel)
                } else {
                    EventHandlingResult.Skip
                }
            }
            else -> super.b(event, filter, channel)
        }
    }
}
