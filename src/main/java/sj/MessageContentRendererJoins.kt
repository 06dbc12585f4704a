// The channel's members header under its shrunk name (sj.d_2.b), in the compiled call form MessageContentRenderer kind 7
// uses (composer, change flags and defaults given; bit 16 leaves out the header's own click).
package sj

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.members.ChannelMembersComposables
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun d_2.b(
    channel: Channel,
    currentUser: User?,
    modifier: Modifier,
    onUserClick: (Any?) -> Any?,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        ChannelMembersComposables.ChannelMembersHeader(
            channel,
            currentUser,
            modifier,
            onUserClick,
            if (defaults and 16 != 0) null else onClick,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
