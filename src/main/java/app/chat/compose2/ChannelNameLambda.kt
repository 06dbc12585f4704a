/*
 * Draws a channel's display name as text for the channel and user given at construction, using a
 * Modifier passed at call time. Kind 0 tags the modifier "Stream_ChannelName" and resolves the
 * name through LocalChannelNameResolver. Any other kind builds a ChannelNameFormatter from
 * LocalContext. Both use the primary color and the textStyle from LocalTypography.
 */
package app.chat.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.theme.ChannelNameFormatter
import io.getstream.chat.android.compose.state.channels.list.ItemState
import chattheme.ChatStyleLocals
import io.getstream.chat.android.models.User

class ChannelNameLambda(
    val channelState: ItemState.ChannelItemState,
    val user: User?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        when (kind) {
            0 -> {
                val flags = if ((changed and 6) == 0) changed or (if (composer.changed(modifier)) 4 else 2) else changed
                // Skips when bit 0 is clear and bits 1 and 4 are set: modifier unchanged (2) plus
                // caller bit 16 gives 18.
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val taggedModifier = modifier.testTag("Stream_ChannelName")
                    val label2 = composer.consume(ChatStyleLocals.LocalChannelNameResolver)
                        .resolveName(channelState.channel, user)
                    val typography2 = composer.consume(ChatStyleLocals.LocalTypography)
                    val font2 = ku.f_2.m(16)
                    val textColor2 = composer.consume(ChatStyleLocals.LocalColors).primary
                    // The first mask is 3072, the same 0xc00 used in the other branch but without
                    // modifier bits, because taggedModifier is a new value rather than the
                    // caller's modifier.
                    app.chat.navigation.V3_2.b(
                        label2, taggedModifier, textColor2, font2, null, 0L, null, 0L, 2, false, 1, 0, null,
                        typography2.textStyle, composer, 3072, 3120, 55280,
                    )
                }
            }
            else -> {
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(modifier)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A new formatter is built from the current context on every run that is not
                    // skipped.
                    val context = composer.consume(LocalContext)
                    val formatter = ChannelNameFormatter(context)
                    val label = formatter.getDisplayName(channelState.channel, user)
                    val typography = composer.consume(ChatStyleLocals.LocalTypography)
                    val font = ku.f_2.m(16)
                    val textColor = composer.consume(ChatStyleLocals.LocalColors).primary
                    // The modifier's bits 1-3 move to bits 4-6 for the second argument: changed=2
                    // gives (2 shl 3) and 0x70 = 16, and 16 or 0xc00 = 3088.
                    app.chat.navigation.V3_2.b(
                        label, modifier, textColor, font, null, 0L, null, 0L, 2, false, 1, 0, null,
                        typography.textStyle, composer, ((changed shl 3) and 0x70) or 0xc00, 3120, 55280,
                    )
                }
            }
        }
        return Unit
    }
}
