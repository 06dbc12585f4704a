// The channel list's channel title (Gp.i_2 kind 1, the title slot of ComposableContentLambda's channel row, invoked
// with its modifier): the channel's name, or the other members' names when it has none, in one bold line.
package Gp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * Holds one channel list item and the signed-in user; invoking it with a modifier composes the
 * title for kind 1 and throws for any other kind.
 */
class i_2(
    private val item: ItemState.ChannelItemState,
    private val currentUser: User?,
    @JvmField val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(modifier: Any?, composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                val title = title(item.channel, currentUser)
                // A modifier that is not a Modifier falls back to the empty Modifier; the lambda
                // is cast to its compiled (Composer, Int) form so it runs in the caller's
                // composer.
                val body: @Composable () -> Unit = {
                    Text(
                        text = title,
                        modifier = modifier as? Modifier ?: Modifier,
                        style = ChatTheme.localTypography.current.bodyBold,
                        color = ChatTheme.localColors.current.textHighEmphasis,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(composer, 0)
            }
            else -> throw IllegalStateException("i_2 kind $kind")
        }
    }

    /**
     * A non-blank channel name wins; otherwise the other members' names (ids for blank names),
     * comma-joined; otherwise the channel id. Example: unnamed, members me, Ana and nameless u7
     * gives "Ana, u7".
     */
    private fun title(channel: Channel, currentUser: User?): String =
        channel.name.ifBlank {
            // With no current user every member is listed.
            channel.members.map { it.user }.filter { it.id != currentUser?.id }
                .joinToString(", ") { it.name.ifBlank { it.id } }.ifBlank { channel.id }
        }
}
