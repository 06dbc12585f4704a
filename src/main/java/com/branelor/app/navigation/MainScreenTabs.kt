/*
 * The main screen's tab content: the active tab of the main view model picks the page. Each list
 * tab gets its own LazyListState from the map the scaffold keeps, so a tab finds its scroll
 * position again when it comes back; the feed scrolls through feedState, the one the FEED
 * reselection scrolls to the top.
 */
package com.branelor.app.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.badges.TabKind
import com.branelor.media.events.ui.EventsFragment
import compose.ChildFragment
import feed.FeedState
import main.MainViewModel
import morestate.JumpToTopState

@Composable
internal fun MainScreenTabs(
    tabs: Map<TabKind, LazyListState>,
    feedState: FeedState,
    viewModel: MainViewModel = hiltViewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()
    // Kept across tab switches, so the More tab's pending form outlives its page.
    val moreState = remember { JumpToTopState() }
    when (state.activeTab) {
        TabKind.FEED -> FeedScreenPageNavigation(feedState)
        TabKind.EVENTS -> EventsTab()
        TabKind.ROOMS -> ClassroomsPageNavigation(tabs[TabKind.ROOMS] ?: rememberLazyListState())
        TabKind.MESSAGES -> GlobalMessagesNavigation(tabs[TabKind.MESSAGES] ?: rememberLazyListState())
        TabKind.MORE -> MoreScreenPageNavigation(moreState, tabs[TabKind.MORE] ?: rememberLazyListState())
    }
}

/** The events page is a fragment; content_source tells it that it was opened as a tab. */
@Composable
private fun EventsTab() {
    ChildFragment("events_tab", Modifier.fillMaxSize()) {
        EventsFragment().apply { arguments = bundleOf("content_source" to "primary_nav") }
    }
}
