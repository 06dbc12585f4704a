/*
 * Renders one message row inside a RowScope. It tracks whether the scope changed and skips when
 * allowed; otherwise it derives display flags and a remembered click handler, then calls
 * FileListKt.MessageItem.
 */
package app.chat.composer

import androidx.compose.foundation.layout.RowScope
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import messages.FileListKt
import e0.A
import e0.L
import e0.T
import e0.Z
import e0.f
import e0.h
import e0.k0
import e0.p
import androidx.compose.runtime.Composer

class CustomMessageItemContent(
    val channelViewModel: MessageListViewModel,
    val state: ChannelMessageState,
    val item: MessageItemState,
    val highlighted: Boolean,
    val onAction: Function1<Any?, Unit>,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(boxScope: Any?, p1: Any?, p2: Any?, p3: Any?) {
        val rowScope = boxScope as RowScope
        val composer = p2 as e0.k_2
        var changed = (p3 as Number).toInt()
        // With skip mask 0x83, the value 130 means scope same (2), bit 7 set and force bit clear.
        if ((changed and 0x6) == 0) {
            changed = changed or if (composer.f(rowScope)) 4 else 2
        }
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x83) == 130 && composer.A()) {
            composer.T()
        } else {
            // Avatars need more than two members, so a channel of exactly two shows none.
            val showAvatar = channelViewModel.e().memberCount > 2
            val showDetails = state.showDetails
            // The read indicator needs both readReceiptsEnabled and more than two members.
            val showMessageReadIndicator = if (state.readReceiptsEnabled) {
                channelViewModel.e().memberCount > 2
            } else {
                false
            }
            val composerImpl = composer
            composerImpl.Z(1304064018)
            // The non-short-circuit or makes h(state) and f(onAction) both run on every pass.
            val invalid = composerImpl.h(state) or composerImpl.f(onAction)
            var v2: Any? = composerImpl.L()
            // Remembered click handler, rebuilt when state or onAction change
            if (invalid || v2 === Composer.Empty) {
                v2 = MentionClickAction(
                    state,
                    onAction,
                    1,
                )
                composerImpl.k0(v2)
            }
            composerImpl.p(false)
            // Only the scope's bits (0xe) are passed on, plus the fixed 0x40.
            FileListKt.MessageItem(
                rowScope,
                item,
                highlighted,
                showAvatar,
                showDetails,
                showMessageReadIndicator,
                state.users,
                v2 as Function1<*, *>,
                composerImpl,
                (changed and 0xe) or 0x40,
            )
        }
    }
}
