/*
 * The strip above the home feed's list: a thin progress bar while the feed loads its first page.
 */
package com.branelor.app.navigation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import feed.FeedState

@Composable
internal fun FeedHeader(feedState: FeedState) {
    if (feedState.isLoading) {
        LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}
