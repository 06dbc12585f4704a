// The channel header's trailing slot (app/chat/util3/ChatUtilsKt.kt's ChannelScreenHeader, kind 8): the channel's
// avatar, its image or its name's initials.
package channelavatar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Channel

/**
 * The header calls this as its row-scoped trailing slot with its own composer; what it draws
 * depends only on the channel.
 */
class AvatarSlot(private val channel: Channel, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The avatar is 40dp, and the two colours are the theme's surface and muted values. Each
        // is a packed Long read through its unsigned bits as Compose's Color value.
        val body: @Composable () -> Unit = {
            avatar.Avatar(40.dp, channel.image, channel.name, Color(colors.ColorConstants.surface.toULong()), Color(colors.ColorConstants.onSurfaceMuted.toULong()))
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
