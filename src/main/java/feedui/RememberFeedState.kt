/*
 * The feed state a feed screen keeps across compositions. A caller that drives the feed's scrolling
 * from outside (the FEED tab's reselection) passes the list state it holds; without one the feed
 * remembers its own.
 */
package feedui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import feed.FeedState

@Composable
fun rememberFeedState(listState: LazyListState = rememberLazyListState()): FeedState =
    remember(listState) { FeedState(listState) }
