/*
 * Fills a LazyList with one of three states. While loading it shows five placeholder rows. When
 * paging has no items it shows a single empty-state item, and otherwise one row per paged
 * notification.
 */
package school

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import notification.Notification

class SchoolPostsListContent(
    val isLoading: Boolean,
    val pagingItems: LazyPagingItems<Notification>,
    val showHeader: Boolean,
) {
    operator fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // Loading is checked first, so placeholders replace the list even when items are
            // already present.
            if (isLoading) {
                items(5) {
                    EmptyPlaceholderItem()
                }
            }
            else if (pagingItems.itemCount == 0) {
                item {
                    SchoolPostsItemContent(showHeader)
                }
            }
            else {
                items(pagingItems.itemCount) { index ->
                    NotificationItemContent(pagingItems, index)
                }
            }
        }
    }
}
