/*
 * The organization feed under the name MainNavigation.kt calls: the first commit's news feed
 * (app.news2.ReactionsRenderer.FeedScreen) in the tab's feed state. A tapped post opens its
 * article; the feed's loading shows in the tab's header; a failed load shows a snackbar whose
 * Retry sends the view model RefreshFeed (home.FeedEffectEmitter), which loads the list again.
 */
package feedui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.news.NewsListState
import app.news2.ReactionsRenderer
import com.branelor.app.R
import com.branelor.media.news.ui.model.NewsUI
import feed.FeedState
import home.FeedEffectEmitter
import home.MenuCallback

@Composable
fun OrganizationFeedScreen(
    navigateNewsDetailImages: (List<String>, Int) -> Unit,
    navigateNewsDetail: (NewsUI) -> Unit,
    navigateToUrl: (String) -> Unit,
    state: FeedState,
    viewModel: MenuCallback,
) {
    val scaffoldState = rememberScaffoldState()
    val listState = remember(state, scaffoldState) { NewsListState(state.listState, scaffoldState) }
    val newsState by viewModel.state.collectAsState()
    LaunchedEffect(newsState.isRefreshing) { state.isLoading = newsState.isRefreshing }

    val message = stringResource(R.string.error_please_try_again)
    val retry = stringResource(R.string.string_03eb)
    val refresh = remember(viewModel) { FeedEffectEmitter(viewModel, 0) }
    LaunchedEffect(newsState.isError) {
        if (!newsState.isError) return@LaunchedEffect
        val result = scaffoldState.snackbarHostState.showSnackbar(message, retry, SnackbarDuration.Indefinite)
        if (result == SnackbarResult.ActionPerformed) refresh()
    }

    Scaffold(scaffoldState = scaffoldState, contentWindowInsets = WindowInsets(0, 0, 0, 0)) { padding ->
        ReactionsRenderer.FeedScreen(
            onGalleryElementClick = navigateNewsDetailImages,
            onNewsItemClick = { id -> viewModel.newsById(id)?.let(navigateNewsDetail) },
            onLinkClick = navigateToUrl,
            modifier = Modifier.padding(padding),
            listState = listState,
            viewModel = viewModel,
        )
    }
}
