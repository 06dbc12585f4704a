/*
 * The organization feed (J28): the current school's news posts, paged, in the feed's list state.
 * A post shows its author, age, title, text and cover; a tap opens the article, a tap on one of its
 * gallery images opens the gallery at that image, and the post's link opens in the web page
 * destination. While the first page loads the feed state reports loading, so the tab's header can
 * show it.
 */
package feedui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.branelor.media.news.ui.model.NewsUI
import common.RemoteImage
import feed.FeedState
import home.MenuCallback

@Composable
fun OrganizationFeedScreen(
    navigateNewsDetailImages: (List<String>, Int) -> Unit,
    navigateNewsDetail: (NewsUI) -> Unit,
    navigateToUrl: (String) -> Unit,
    state: FeedState,
    viewModel: MenuCallback,
) {
    val posts = viewModel.pagingData.collectAsLazyPagingItems()
    val refreshing = posts.loadState.refresh is LoadState.Loading
    LaunchedEffect(refreshing) { state.isLoading = refreshing }

    Box(Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = state.listState) {
            items(posts.itemCount) { index ->
                val post = posts[index] ?: return@items
                NewsPost(post, navigateNewsDetailImages, navigateNewsDetail, navigateToUrl)
                HorizontalDivider()
            }
        }
        if (refreshing && posts.itemCount == 0) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

@Composable
private fun NewsPost(
    post: NewsUI,
    navigateNewsDetailImages: (List<String>, Int) -> Unit,
    navigateNewsDetail: (NewsUI) -> Unit,
    navigateToUrl: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().clickable { navigateNewsDetail(post) }.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Author and age on one line; an empty part is left out.
        Text(
            text = listOf(post.author, post.timeAgo).filter { it.isNotEmpty() }.joinToString(" · "),
            style = MaterialTheme.typography.labelMedium,
        )
        val title = post.title.orEmpty()
        if (title.isNotEmpty()) Text(title, style = MaterialTheme.typography.titleMedium)
        if (post.contentText.isNotEmpty()) {
            Text(post.contentText, style = MaterialTheme.typography.bodyMedium, maxLines = 4, overflow = TextOverflow.Ellipsis)
        }
        if (post.coverImage.isNotEmpty()) {
            RemoteImage(post.coverImage, Modifier.fillMaxWidth().height(180.dp), null)
        }
        if (post.galleryImages.isNotEmpty()) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                itemsIndexed(post.galleryImages) { index, image ->
                    RemoteImage(
                        image,
                        Modifier.size(96.dp).clickable { navigateNewsDetailImages(post.galleryImages, index) },
                        null,
                    )
                }
            }
        }
        if (post.link.isNotEmpty()) {
            TextButton(onClick = { navigateToUrl(post.link) }) { Text(post.link, maxLines = 1, overflow = TextOverflow.Ellipsis) }
        }
    }
}
