/*
 * Renders one row of a paged list, either a notification or a school post, by index. Reading
 * pagingItems[index] returns null for an entry that is not loaded yet. A null entry gets a
 * placeholder in place of the content, so the row keeps its slot until the data arrives.
 */
package school

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import components.EmptyPlaceholder
import components.NotificationItem
import notification.Notification
import post.Post
import posts.PostPlaceholder
import posts.SchoolPostItem

@Composable
fun LazyItemScope.NotificationItemContent(pagingItems: LazyPagingItems<Notification>, index: Int) {
    // Indexing LazyPagingItems reports this position to Paging, which can trigger loading of
    // nearby pages.
    val notification = pagingItems[index]
    if (notification != null) {
        NotificationItem(notification, null)
    } else {
        EmptyPlaceholder(null)
    }
}

@Composable
fun LazyItemScope.PostItemsContent(pagingItems: LazyPagingItems<Post>, index: Int) {
    val post = pagingItems[index]
    if (post != null) {
        SchoolPostItem(post)
    } else {
        // A null post shows a full-width PostPlaceholder, so an unloaded row still takes up space.
        PostPlaceholder(Modifier.fillMaxWidth())
    }

    // Footer after the last item
    if (index == pagingItems.itemCount - 1) {
        // With itemCount 10, only index 9 appends this text. It is added whether or not that last
        // post was null.
        Text(
            text = stringResource(2132018503),
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.headlineMedium
        )
    }
}
