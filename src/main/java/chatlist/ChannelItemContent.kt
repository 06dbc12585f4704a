/*
 * Draws one lazy-list row for the item at index p2. Search results always emit header then footer.
 * A channel emits them only when it has a last message and passes the hidden/frozen filter.
 */
package chatlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import messaging.support.MessagingHelpers
import io.getstream.chat.android.compose.state.channels.list.ItemState

class ChannelItemContent(
    private val items: List<ItemState>,
    private val itemHeader: androidx.compose.runtime.internal.ComposableLambda,
    private val itemFooter: androidx.compose.runtime.internal.ComposableLambda,
    private val showHidden: Boolean,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        // If bits 0b110 of p4 are unset, the scope's stability is unknown, so 4 (changed) or 2
        // (unchanged) is ORed in. For example, p4 = 0 with an unchanged scope gives 2. Only the
        // 0xe bits go on.
        val changed = if ((p4 and 6) == 0) (if (p3.changed(p1)) 4 else 2) or p4 else p4
        // Indexing throws if p2 is outside items.
        val channelItem = items[p2]

        if (channelItem is ItemState.SearchMessageItemState) {
            itemHeader.invoke(p1, channelItem, p3, changed and 0xe)
            itemFooter.invoke(p1, p3, changed and 0xe)
            return
        }

        if (channelItem is ItemState.ChannelItemState) {
            channelItem.channel.let { channel ->
                channel.lastMessageAt ?: return
                // With showHidden only hidden or frozen channels are shown, otherwise frozen ones are left out.
                if (showHidden) {
                    // For example, showHidden true on a channel that is neither hidden nor frozen
                    // returns here and emits nothing.
                    if (!MessagingHelpers.unboxOrFalse(channel.hidden) && !channel.frozen) {
                        return
                    }
                } else if (channel.frozen) {
                    return
                }
            }

            // Reached only by channel items that passed every check above.
            itemHeader.invoke(p1, channelItem, p3, changed and 0xe)
            itemFooter.invoke(p1, p3, changed and 0xe)
        }
    }
}
