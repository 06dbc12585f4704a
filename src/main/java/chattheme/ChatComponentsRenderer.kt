/*
 * The chat screens' component factory under the first commit's name (the chat SDK's ChatComponentFactory), with the
 * slots that a channel row (app.chat.compose2.ChannelListLambda, ChannelItemSlotLambda) calls with its composer: the
 * leading content, the channel's avatar; the center, its name and last message; the trailing, time and unread count. ChatStyleLocals.LocalComponentsRenderer provides it, this default one unless a screen provides
 * another.
 */
package chattheme

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.theme.ChannelNameFormatter
import io.getstream.chat.android.client.ChatClient
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import avatar.Avatar
import io.getstream.chat.android.compose.state.channels.list.ItemState
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.x1_2
import app.menu.MenuOption
import io.getstream.chat.android.models.User

interface ChatComponentsRenderer {
    /**
     * A channel row's leading slot in [scope]: the channel's image, or the initials of the title the row shows (the
     * first commit's app.theme.ChannelNameFormatter: its name, or its other members' names while it has none), as the
     * signed-in chat user sees it.
     */
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ChannelUiLeadingContent(scope: RowScope, state: ItemState.ChannelItemState, composer: Composer, changed: Int) {
        val channel = state.channel
        val content: @Composable () -> Unit = {
            val currentUser by remember { ChatClient.instance().clientState.user }.collectAsState()
            Avatar(
                40.dp,
                channel.image,
                D1_2.Y0(ChannelNameFormatter(LocalContext.current).getDisplayName(channel, currentUser)),
                MaterialTheme.colorScheme.onPrimaryContainer,
                MaterialTheme.colorScheme.primaryContainer,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** A channel row's center slot in [scope]: the channel's name over its last message. */
    @Suppress("FunctionName")
    fun ChannelUiCenterContent(scope: RowScope, state: ItemState.ChannelItemState, currentUser: User?, composer: Composer, changed: Int) =
        x1_2.g(scope, state, currentUser, composer, changed)

    /** A channel row's trailing slot in [scope]: the last message's time and the unread count. */
    @Suppress("FunctionName")
    fun ChannelUiTrailingContent(scope: RowScope, state: ItemState.ChannelItemState, currentUser: User?, composer: Composer, changed: Int) =
        x1_2.j(scope, state.channel, currentUser, composer, changed)

    /** The leading slot under the name the member rows (app.chat.compose2.ChannelMembersLambda) call, with the current user. */
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    fun ChannelItemLeadingContent(scope: RowScope, state: ItemState.ChannelItemState, currentUser: User?, composer: Composer, changed: Int) =
        ChannelUiLeadingContent(scope, state, composer, changed)

    /** The center slot under the name the member rows call. */
    @Suppress("FunctionName")
    fun ChannelItemCenterContent(scope: RowScope, state: ItemState.ChannelItemState, currentUser: User?, composer: Composer, changed: Int) =
        ChannelUiCenterContent(scope, state, currentUser, composer, changed)

    /** The trailing slot under the name the member rows call. */
    @Suppress("FunctionName")
    fun ChannelItemTrailingContent(scope: RowScope, state: ItemState.ChannelItemState, currentUser: User?, composer: Composer, changed: Int) =
        ChannelUiTrailingContent(scope, state, currentUser, composer, changed)

    /** A message menu's option row in [scope] (app.actions.ChatComposeRenderer kind 8): its title; a tap calls [onClick]. */
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun RowItemContent(scope: RowScope, option: MenuOption, onClick: Function0<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            with(scope) {
                Text(
                    option.title,
                    Modifier.weight(1f).clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** The chat screens' composition locals that the channel rows read. */
object ChatStyleLocals {
    val LocalComponentsRenderer: ProvidableCompositionLocal<ChatComponentsRenderer> =
        staticCompositionLocalOf { object : ChatComponentsRenderer {} }

    val LocalDimens: ProvidableCompositionLocal<ChatDimens> = staticCompositionLocalOf { ChatDimens() }

    /** The component factory under the name the message menu's rows read it (app.chattheme.ChatLocals). */
    val LocalComponentFactory: ProvidableCompositionLocal<ChatComponentsRenderer> get() = LocalComponentsRenderer

    /** The channel-name formatter (chatstyle.ChatStyleLocals) under the name a channel's name text (app.chat.compose2.ChannelNameLambda) reads it. */
    val LocalChannelNameResolver: ProvidableCompositionLocal<channelformat.ChannelNameFormatter>
        get() = chatstyle.ChatStyleLocals.LocalChannelNameFormatter

    /** The chat theme's typography under the name a channel's name text reads it. */
    val LocalTypography: ProvidableCompositionLocal<ChatTypography> get() = ChatTheme.localTypography

    /** The chat theme's colors under the name a channel's name text reads them. */
    val LocalColors: ProvidableCompositionLocal<ChatColors> get() = ChatTheme.localColors
}

/** Sizes (in dp) the channel rows read: the rows' horizontal padding; the widths of a message's attachments and of the composer's attachment previews. */
data class ChatDimens(val horizontalPadding: Float = 16f, val attachmentWidth: Float = 250f, val previewWidth: Float = 200f)
