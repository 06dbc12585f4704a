/*
 * Fills a lazy list from paged data in one of three ways: placeholder rows while loading, one
 * empty-state row when no items are paged in, or one ChatTarget row per item. The class bundles
 * the paging items, state holders and callbacks, and invoke receives the LazyListScope whenever
 * the list content is built.
 */
package app.attachments.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.chat.flow2.ChatTarget

internal class StreamListContent<T : Any>(
    val listState: LazyPagingItems<T>,
    val isLoading: State<Boolean>,
    val isRefreshing: State<Boolean>,
    val showEmpty: MutableState<Boolean>,
    val header: MemberAddedEvent,
    val headerContent: (Any?) -> Unit,
    val hasItems: State<Boolean>,
    val itemContent: (Any?) -> Unit,
    val footerContent: (Any?) -> Unit,
    val itemPanel: (Any?, Any?) -> Unit,
    val emptyContent: (Any?) -> Unit,
    val scrollToTop: MutableState<Boolean>
) {

    operator fun invoke(lazyList: LazyListScope) {
        when {
            // Placeholder rows while loading or refreshing
            isLoading.value || isRefreshing.value -> {
                // Always five rows drawn by LazyItemContent.content, whatever the eventual item
                // count.
                lazyList.items(5, itemContent = LazyItemContent.content)
            }

            else -> {
                // Reset on every non-loading pass, whether or not the list turns out empty.
                showEmpty.value = false

                if (listState.itemCount == 0) {
                    lazyList.item {
                        EmptyContent2(
                            header2 = headerContent,
                            header = header,
                            scrollToTop = hasItems
                        )
                    }
                } else {
                    // Keys use each item's hashCode and content types use its runtime class simple
                    // name, so rows of the same class can share compositions; each row gets the
                    // paging list and its index, not the item.
                    lazyList.items(
                        count = listState.itemCount,
                        key = listState.itemKey { it.hashCode() },
                        contentType = listState.itemContentType { it::class.simpleName }
                    ) { index ->
                        ChatTarget(
                            listState = listState,
                            index = index,
                            itemPanel = itemContent,
                            footerContent = footerContent,
                            itemPanel2 = itemPanel,
                            header = header,
                            emptyContent = emptyContent,
                            scrollToTop = scrollToTop
                        )

                    }
                }
            }
        }
    }

}
