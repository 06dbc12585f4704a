/*
 * Draws parts of a channel list item whose state and user come from the constructor, not from the
 * call. For kinds 0 to 2 it fetches the renderer from LocalComponentsRenderer and calls its
 * leading, center or trailing content. Any other kind builds a member row from the channel's
 * members and the LocalDimens padding. Only the RowScope argument gets a change check, since p2 is
 * never read.
 */
package app.chat.compose2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.messages.ui.SizeSpec
import io.getstream.chat.android.compose.state.channels.list.ItemState
import chattheme.ChatComponentsRenderer
import chattheme.ChatStyleLocals
import io.getstream.chat.android.models.User

/**
 * kind picks the content: 0 leading, 1 center, 2 trailing through the renderer, and any other
 * value draws the member row. p1 must be a RowScope, p3 the Composer and p4 an Int mask, or the casts
 * throw.
 */
class ChannelMembersLambda(
    val channelState: ItemState.ChannelItemState,
    val user: User?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Takes user first and sets kind to 3, which falls to the member-row branch.
     */
    constructor(user: User?, channelState: ItemState.ChannelItemState) : this(channelState, user, 3)

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val avatarScope = p1 as RowScope
        val composer = p3 as Composer
        var changed = (p4 as Number).toInt()
        return when (kind) {
            0 -> {
                // If the caller gave no scope bits, the composer's check adds 4 when the scope
                // changed or 2 when it did not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(avatarScope)) 4 else 2)
                }
                // Nothing changed and the composer may skip: reuse the previous output
                if ((changed and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val renderer = composer.consume(ChatStyleLocals.LocalComponentsRenderer) as ChatComponentsRenderer
                // Only the scope bits (1-3) are forwarded; channelState and user are fields, so
                // this call carries no change bits for them.
                renderer.ChannelItemLeadingContent(avatarScope, channelState, user, composer, changed and 0xe)
                Unit
            }
            1 -> {
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(avatarScope)) 4 else 2)
                }
                if ((changed and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val renderer = composer.consume(ChatStyleLocals.LocalComponentsRenderer) as ChatComponentsRenderer
                renderer.ChannelItemCenterContent(avatarScope, channelState, user, composer, changed and 0xe)
                Unit
            }
            2 -> {
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(avatarScope)) 4 else 2)
                }
                if ((changed and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val renderer = composer.consume(ChatStyleLocals.LocalComponentsRenderer) as ChatComponentsRenderer
                renderer.ChannelItemTrailingContent(avatarScope, channelState, user, composer, changed and 0xe)
                Unit
            }
            else -> {
                // The member row never reads the scope, so it skips when bit 0 is clear and bit 7
                // is set, for example changed=128.
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val locale = com.bumptech.glide.c_2.A(user)
                // This count comes from memberCount, not from the filtered list, so it can differ
                // from others.size; memberCount 5 gives 4, and memberCount 0 gives -1.
                val otherMemberCount = channelState.channel.memberCount - 1
                // Everyone in the channel except the current user
                val others = channelState.channel.members
                    .filter { it.user.id != user?.id }
                    .map { it.user.image to it.user.name }
                // dims.horizontalPadding fills the second and fourth values of the row modifier,
                // between the fixed 16f and 12f.
                val dims = composer.consume(ChatStyleLocals.LocalDimens)
                android.support.v4.media.session.b_2.i(
                    locale,
                    otherMemberCount,
                    others,
                    androidx.compose.foundation.layout.a_2.o(
                        Modifier,
                        16f,
                        dims.horizontalPadding,
                        12f,
                        dims.horizontalPadding,
                    ),
                    false,
                    null,
                    SizeSpec(0.0f, 40, 5),
                    composer,
                    0,
                    48,
                )
                Unit
            }
        }
    }
}
