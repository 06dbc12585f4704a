/*
 * Builds the chat list's lazy content in a fixed order: an optional top banner, a leading item,
 * one entry per item, then a loading indicator when more pages remain. Channel entries apply the
 * same hidden/frozen filter as ChannelItemContent.
 */
package chatlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import messaging.support.MessagingHelpers
import io.getstream.chat.android.compose.state.channels.list.ItemState

class ChatListContent(
    private val showTopBanner: Boolean,
    private val channelItems: List<ItemState>,
    private val hasMore: Boolean,
    private val topBanner: () -> Unit,
    private val includeHidden: Boolean,
    private val itemContent: @Composable LazyItemScope.(channelItem: ItemState) -> Unit,
    private val itemDivider: @Composable LazyItemScope.() -> Unit,
    private val loadingMoreIndicator: @Composable LazyItemScope.() -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        if (showTopBanner) {
            p1.item { topBanner() }
        }

        p1.item(content = ChatListComposables.leadingItem)

        // Keys must be unique in a lazy list. Channels use their cid, while messages get a
        // "message:" prefix so a message id cannot collide with a cid.
        p1.items(
            count = channelItems.size,
            key = { index ->
                when (val item = channelItems[index]) {
                    is ItemState.ChannelItemState -> item.channel.cid
                    is ItemState.SearchMessageItemState -> "message:${item.message.id}"
                }
            }
        ) { index ->
            when (val item = channelItems[index]) {
                is ItemState.ChannelItemState -> {
                    val channel = item.channel
                    // return@items leaves only this item's lambda, so the entry keeps its index
                    // and key but emits nothing.
                    channel.lastMessageAt ?: return@items

                    // With includeHidden only hidden or frozen channels are shown, otherwise frozen ones are left out.
                    if (
                        when (includeHidden) {
                            // When includeHidden is true, a channel shows if it is hidden or
                            // frozen. When false, any non-frozen channel shows, hidden or not.
                            true -> MessagingHelpers.unboxOrFalse(channel.hidden) || channel.frozen
                            else -> !channel.frozen
                        }
                    ) {
                        itemContent(item)
                        // A divider follows every shown item, the last one included.
                        itemDivider()
                    }
                }

                is ItemState.SearchMessageItemState -> {
                    itemContent(item)
                    itemDivider()
                }
            }
        }

        if (hasMore) {
            // Appended after all rows, so the indicator always sits at the end of the list.
            p1.item { loadingMoreIndicator() }
        }
    }
}
