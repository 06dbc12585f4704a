/*
 * Stand-in for the chat SDK's media gallery header slots, under the shrunk name Bp.r_2 (beside the main screen's Bp.r_2
 * slots of other kinds), as app.chat.compose.ChatComposables' MediaGalleryHeader builds them: kind 2 the close button,
 * kind 3 the title (sender and time).
 */
package Bp

import androidx.compose.runtime.Composer
import app.chat.compose.ChatComposablesClass
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message

/** Kind 2: the close button, running [onClick]. */
fun r_2(config: Dp.l_2, onClick: bt.a_2, kind: Int): Function2<Composer, Int, Any?> = object : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        ChatComposablesClass.LeadingIconButton(onClick, r0.p_2.b, composer, 0, 0)
        return Unit
    }
}

/** Kind 3: the title, the sender's name (or the connection's state) over the message's time. */
fun r_2(kind: Int, message: Message, connectionState: ConnectionState): Function2<Composer, Int, Any?> =
    object : Function2<Composer, Int, Any?> {
        override fun invoke(composer: Composer, changed: Int): Any? {
            ChatComposablesClass.MediaGalleryTitle(message, connectionState, r0.p_2.b, composer, 0, 0)
            return Unit
        }
    }
