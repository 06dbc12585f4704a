/*
 * Forwards one lazy-list message item to one of two renderers chosen by filterMode, along with its
 * reaction sorting and the callbacks held as constructor values. The default mode reads the
 * renderer from the composition locals. Any other mode calls G_2.f and swaps onMute for a
 * remembered lambda bound to the item. Nothing else is kept between calls.
 */
package app.chat.ui6

import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.chat.ui5.ChatComponentsRenderer
import app.chat.ui5.ChatStyleLocals
import com.launchdarkly.sdk.android.G_2
import filter.FilterMode
import messages.MessageItem

/**
 * Renders one message item of a lazy list. In the default mode the renderer from the composition
 * draws it; otherwise the mute callback is remembered per (onMute, message) so a stable lambda is passed on.
 */
internal class MessageItemContent(
    val filterMode: FilterMode,
    val reactionSorting: ReactionSortingByFirstReactionAt,
    val onLongClick: Function1<Any?, Unit>,
    val onReplyClick: Function1<Any?, Unit>,
    val onThreadClick: Function1<Any?, Unit>,
    val onReactionPick: Function1<Any?, Unit>,
    val headerContent: Function2<Any?, Any?, Unit>,
    val footerContent: Function2<Any?, Any?, Unit>,
    val onCopy: Function3<Any?, Any?, Any?, Unit>,
    val onDelete: Function3<Any?, Any?, Any?, Unit>,
    val footerCallback: Function2<Any?, Any?, Unit>,
    val onEdit: Function3<Any?, Any?, Any?, Unit>,
    val onPin: Function3<Any?, Any?, Any?, Unit>,
    val onAvatarClick: Function1<Any?, Unit>,
    val onFlagClick: Function1<Any?, Unit>,
    val onMute: Function1<Any?, Unit>,
    val onReport: Function1<Any?, Unit>,
    val onSelect: Function1<Any?, Unit>,
    val onRetry: Function1<Any?, Unit>,
) {
    /**
     * Runs inside composition, and only the default path uses p1; the other renderer receives no
     * LazyItemScope.
     */
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: MessageItem) {
        val messageItem = p2
        if (filterMode == FilterMode.Default) {
            val d = ChatStyleLocals.LocalChatStyleProvider.current as ChatComponentsRenderer
            // The callbacks go in a different order from the constructor, and renderMessage
            // matches them by position, so reordering them here would wire callbacks to the wrong
            // slots.
            d.renderMessage(
                p1,
                messageItem,
                reactionSorting,
                footerContent,
                onDelete,
                onEdit,
                onPin,
                onAvatarClick,
                footerCallback,
                onLongClick,
                onThreadClick,
                onReplyClick,
                onReactionPick,
                onReport,
                onFlagClick,
                onMute,
                headerContent,
                onSelect,
                onCopy,
                onRetry,
            )
        } else {
            // Keyed on both onMute and messageItem, the same lambda instance is reused across
            // recompositions until either one changes. When called, it invokes onMute with the
            // item. Without remember, each recomposition would produce a new lambda that never
            // equals the previous one.
            val v1 = remember(onMute, messageItem) {
                { onMute(messageItem) }
            }

            // v1 takes the place of onMute, so this renderer gets a mute call that already carries
            // the message.
            G_2.f(
                messageItem,
                reactionSorting,
                filterMode,
                onLongClick,
                onReplyClick,
                onThreadClick,
                onReactionPick,
                headerContent,
                footerContent,
                onCopy,
                onDelete,
                footerCallback,
                onEdit,
                onPin,
                onAvatarClick,
                onFlagClick,
                v1,
                onReport,
                onSelect,
                onRetry,
            )
        }
    }
}
