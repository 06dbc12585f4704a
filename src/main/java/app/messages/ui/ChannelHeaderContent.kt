/*
 * Draws the header's title slot inside a Row. While loading, it shows padded text built from the
 * chat_loading resource. Otherwise it hands the channel, the current user and the title options to
 * ChatUtilsKt.ChannelTitle. Skipping looks only at the row scope parameter, and every other input
 * is captured in the constructor.
 */
package app.messages.ui

import app.chat.navigation.V3_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.util3.ChatUtilsKt
import app.messages.ChatHeaderState
import app.theme.Typography
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/** Title area of the message list header: a loading label or the channel title. */
class ChannelHeaderContent(
    private val isLoading: Boolean,
    private val channel: Channel?,
    private val title: String,
    private val showAvatar: Boolean,
    private val listener: ChatHeaderState,
    private val onClick: () -> Unit,
    private val currentUser: State<User?>,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        // Skip when the scope is unchanged and the composer allows skipping
        val dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
        // Worked flags: a caller passing 16 with an unchanged scope gives dirty 16 or 2 = 18, and
        // 18 and 0x13 = 18, so the body is skipped. Passing 0 with a changed scope gives 4, which
        // never matches, so the body runs.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            if (isLoading) {
                // Each branch opens its own replace group with a distinct key. Switching between
                // loading and loaded then replaces the slot contents instead of reusing the other
                // branch's slots.
                composer.startReplaceGroup(2019367999)
                V3_2.b(
                    si.o_2.Z0(composer, R.string.chat_loading),
                    modifier.padding(start = 6.dp),
                    MessagesColors.secondaryText,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    Typography.heading,
                    composer,
                    432,
                    1572864,
                    65528,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(2018919522)
                // Reading the State value during composition means a change to the current user
                // recomposes this content.
                val user = currentUser.value
                // weight is only available on RowScope, hence the with block. Passing true for
                // fill makes the title take all the width left over in the row.
                val titleModifier = with(scope) { modifier.weight(1.0f, true) }
                ChatUtilsKt.ChannelTitle(
                    channel,
                    user,
                    title,
                    showAvatar,
                    listener,
                    onClick,
                    titleModifier,
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            }
        }
    }
}
