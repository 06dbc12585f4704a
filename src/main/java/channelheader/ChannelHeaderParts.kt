@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * The pieces of app/chat/util3/ChatUtilsKt.kt's channel header under the names it uses: the avatar row's sizing
 * (app.messages.ui.SizeSpec), the title and subtitle colours, the back arrow, the header's slots (the back button,
 * the title block with the other members' avatars, as composable lambdas in the header's row) and the restart
 * lambdas of ChannelSubtitle and NavigationBackButton.
 */
package channelheader

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.messages.ReachabilityStatus
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

typealias AvatarSizing = app.messages.ui.SizeSpec

object HeaderColors {
    @JvmField
    val title: Long = colors.ColorConstants.onSurface

    @JvmField
    val subtitle: Long = colors.ColorConstants.onSurfaceMuted
}

object HeaderIcons {
    /** The back arrow, an icon button's content. */
    private val arrow: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val backContent: Function2<Composer, Int, Any?> = arrow as Function2<Composer, Int, Any?>
}

/** The header's leading slot (kind 0): the back button. */
class BackButtonSlot(private val kind: Int, private val onNavigationBackClick: () -> Unit) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            app.chat.util3.NavigationBackButton(onNavigationBackClick, null, composer, 0)
        }
    }
}

/** The header's centre slot: the title block, once the header's [settingEnabled] switch is on. */
class SubtitleSlot(
    private val settingEnabled: Boolean,
    private val channel: Channel,
    private val currentUserId: String?,
    private val isNotificationActive: Boolean,
    private val currentUserReachabilityStatus: ReachabilityStatus,
    private val onHeaderClick: () -> Unit,
    private val currentUser: State<User?>,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        if ((dirty and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (settingEnabled) {
            app.chat.util3.ChannelSubtitle(
                channel, currentUser.value, currentUserId, isNotificationActive, currentUserReachabilityStatus, onHeaderClick,
                with(scope) { Modifier.weight(1f) }, composer, 0,
            )
        }
    }
}

fun SubtitleRestart(
    channel: Channel,
    currentUser: User?,
    currentUserId: String?,
    isNotificationActive: Boolean,
    currentUserReachabilityStatus: ReachabilityStatus,
    onHeaderClick: () -> Unit,
    modifier: Modifier?,
    changed: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    app.chat.util3.ChannelSubtitle(
        channel, currentUser, currentUserId, isNotificationActive, currentUserReachabilityStatus, onHeaderClick, modifier,
        composer, updateChangedFlags(changed or 1),
    )
}

fun BackButtonRestart(onNavigationBackClick: () -> Unit, modifier: Modifier?, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> app.chat.util3.NavigationBackButton(onNavigationBackClick, modifier, composer, updateChangedFlags(changed or 1)) }
