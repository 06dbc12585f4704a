/*
 * Where a news row's click sends its destination (FilterSelectionListener kind 13): the adapter's
 * view model, whose event channel the news list's fragment collects and navigates by.
 */
package app.actions

import androidx.navigation.NavDirections
import news.nav.NewsAdapter

/** The news list's navigation, as the row click reaches it through the adapter. */
val NewsAdapter.navigationEvents: NewsNavigationEvents get() = NewsNavigationEvents(this)

class NewsNavigationEvents(private val adapter: NewsAdapter) {
    fun dispatch(directions: NavDirections) = adapter.newsViewModel.navigate(directions)
}
