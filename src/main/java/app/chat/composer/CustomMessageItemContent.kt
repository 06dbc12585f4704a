package app.chat.composer

import messages.FileListKt
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

class CustomMessageItemContent(
    val channelViewModel: MessageListViewModel,
    val state: ChannelMessageState,
    val item: MessageItemState,
    val highlighted: Boolean,
    val onAction: Function1<Any?, Unit>,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(boxScope: Any?, p1: Any?, p2: Any?, p3: Any?) {
        val rowScope = boxScope as G.H0_2
        val composer = p2 as androidx.compose.runtime.Composer
        var changed = (p3 as Number).toInt()
        // Record the row scope's change state in bits 0x06 when the caller left it unknown.
        if ((changed and 0x6) == 0) {
            changed = changed or if ((composer as androidx.compose.runtime.Composer).changed(rowScope)) 4 else 2
        }
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x83) == 130 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            // Avatars show only when the channel has more than two members. A two-person channel
            // shows none.
            val showAvatar = channelViewModel.e().memberCount > 2
            val showDetails = state.showDetails
            // The read indicator needs both read receipts enabled and more than two members.
            val showMessageReadIndicator = if (state.readReceiptsEnabled) {
                channelViewModel.e().memberCount > 2
            } else {
                false
            }
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceGroup(1304064018)
            val invalid = composerImpl.changedInstance(state) or composerImpl.changed(onAction)
            var v2: Any? = composerImpl.rememberedValue()
            // Remembered click handler, rebuilt when state or onAction change
            if (invalid || v2 === androidx.compose.runtime.Composer.Empty) {
                v2 = MentionClickAction(
                    state,
                    onAction,
                    1,
                )
                composerImpl.updateRememberedValue(v2)
            }
            composerImpl.endReplaceGroup()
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
