/*
 * Draws one of five channel-row slots chosen by kind, as a four-argument function that takes a
 * RowScope, an item state, a Composer and a change mask, and returns Unit. Kinds 0 and 1 fetch the
 * renderer from LocalComponentsRenderer and call its center or trailing content. Kinds 3 and above
 * pass the state to helper calls. Kind 2 emits a Row node by hand that holds the user's name. Each
 * kind first adds its own change checks to the mask, then skips its group when the mask and
 * composer allow it.
 */
package app.chat.compose2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.messages.ui.Palette
import app.theme.TextStyles
import io.getstream.chat.android.compose.state.channels.list.ItemState
import chattheme.ChatComponentsRenderer
import chattheme.ChatStyleLocals
import composeutil.updateCompositeKeyHash
import io.getstream.chat.android.models.User

/**
 * Kinds 0 and 1 expect p2 as ItemState.ChannelItemState, kinds 3 and above as ChannelItemState, and kind 2
 * ignores p2. A mismatched p2 throws ClassCastException.
 */
class ChannelItemSlotLambda(
    val user: User,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * p1, p3 and p4 are cast before the kind is checked, so even kind 2, which never reads the
     * scope, throws if p1 is not a RowScope.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as RowScope
        val c2 = p3 as Composer
        val changed = (p4 as Number).toInt()
        when (kind) {
            0 -> {
                val channelState = p2 as ItemState.ChannelItemState
                // When the caller left bits 1-2 empty, the composer's check on scope adds 4 if it
                // changed or 2 if not; otherwise the caller's bits stand.
                var flags = if ((changed and 6) == 0) (if (c2.changed(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (c2.changed(channelState)) 32 else 16)
                }
                // Skipping needs bit 0 clear and bits 1, 4 and 7 set: scope unchanged (2) plus
                // state unchanged (16) plus caller bit 128 gives 146.
                if ((flags and 0x93) == 146 && c2.skipping) {
                    c2.skipToGroupEnd()
                } else {
                    val renderer = c2.consume(ChatStyleLocals.LocalComponentsRenderer) as ChatComponentsRenderer
                    // Only bits 1-6, the scope and state bits, go on to the renderer.
                    renderer.ChannelUiCenterContent(scope, channelState, user, c2, flags and 0x7e)
                }
            }
            1 -> {
                val channelStateItem = p2 as ItemState.ChannelItemState
                var flags = if ((changed and 6) == 0) (if (c2.changed(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (c2.changed(channelStateItem)) 32 else 16)
                }
                if ((flags and 0x93) == 146 && c2.skipping) {
                    c2.skipToGroupEnd()
                } else {
                    val renderer = c2.consume(ChatStyleLocals.LocalComponentsRenderer) as ChatComponentsRenderer
                    renderer.ChannelUiTrailingContent(scope, channelStateItem, user, c2, flags and 0x7e)
                }
            }
            2 -> {
                // This kind compares no arguments, so it skips only when bit 0 is clear and bit 7
                // is set, for example changed=128.
                if ((changed and 0x81) == 128 && c2.skipping) {
                    c2.skipToGroupEnd()
                } else {
                    val mention = "@" + user.id
                    val rowModifier = androidx.compose.foundation.layout.a_2.p(Modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
                    val measurePolicy = G.A_2.a(G.m_2.g(0), r0.d_2.N, c2, 6)
                    val compositeKeyHash = c2.compoundKeyHash
                    val localMap = c2.currentCompositionLocalMap
                    val materializedModifier = r0.a_2.d(c2, rowModifier)
                    val factory = P0.k_2.b
                    // Row layout node emitted inline
                    c2.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and its properties are set again below.
                    if (c2.inserting) {
                        c2.createNode(factory)
                    } else {
                        c2.useNode()
                    }
                    e0.w_2.B(P0.k_2.f, c2, measurePolicy)
                    e0.w_2.B(P0.k_2.e, c2, localMap)
                    val setKeyHash = P0.k_2.g
                    // The key hash is written on insert or when the remembered value differs from
                    // compoundKeyHash, so a reused node whose hash already matches is not written
                    // again.
                    if (c2.inserting || c2.rememberedValue() != compositeKeyHash) {
                        updateCompositeKeyHash(compositeKeyHash, c2, compositeKeyHash, setKeyHash)
                    }
                    e0.w_2.B(P0.k_2.d, c2, materializedModifier)
                    val name = user.name
                    // Fall back to "@id" when the user has no display name
                    app.chat.navigation.V3_2.b(
                        if (name.length == 0) mention else name, null, Palette.textColor, 0L, null, 0L, null, 0L, 0,
                        false, 1, 0, null, TextStyles.mentionName, c2, 384, 1575936, 57338,
                    )
                    c2.endNode()
                }
            }
            3 -> {
                val stateItem = p2 as ItemState.ChannelItemState
                var flags = if ((changed and 6) == 0) (if (c2.changed(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    // With bit 0x40 set the state is compared by identity through changedInstance;
                    // otherwise changed compares it by equality.
                    val stateChanged = if ((changed and 0x40) == 0) c2.changed(stateItem) else c2.changedInstance(stateItem)
                    flags = flags or (if (stateChanged) 32 else 16)
                }
                if ((flags and 0x93) == 146 && c2.skipping) {
                    c2.skipToGroupEnd()
                } else {
                    com.google.android.gms.internal.measurement.x1_2.g(scope, stateItem, user, c2, flags and 0x7e)
                }
            }
            else -> {
                val channelItem = p2 as ItemState.ChannelItemState
                var flags = if ((changed and 6) == 0) (if (c2.changed(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    val stateChanged = if ((changed and 0x40) == 0) c2.changed(channelItem) else c2.changedInstance(channelItem)
                    flags = flags or (if (stateChanged) 32 else 16)
                }
                if ((flags and 0x93) == 146 && c2.skipping) {
                    c2.skipToGroupEnd()
                } else {
                    // Only the channel is passed, and the mask keeps just bits 1-3, the scope
                    // bits, because the state's bits describe the whole state rather than its
                    // channel.
                    com.google.android.gms.internal.measurement.x1_2.j(scope, channelItem.channel, user, c2, flags and 0xe)
                }
            }
        }
        return Unit
    }
}
