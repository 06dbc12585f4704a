/*
 * The home feed tab under the name MainNavigation.kt calls: the first commit's
 * HomeScaffold (app.activitylog.ScreensKt), whose organization content is the header the caller
 * gives over the school's news feed in the tab's feed state, so a reselection of the tab scrolls
 * this list.
 */
package feedscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.activitylog.HomeScaffold
import com.branelor.app.navigation.OrganizationFeedPageNavigation
import feed.FeedState
import feed.FeedViewModel

@Composable
fun FeedScreen(
    navigateToSettings: () -> Unit,
    header: @Composable () -> Unit,
    viewModel: FeedViewModel,
    state: FeedState,
) {
    HomeScaffold(
        onNotificationsClick = navigateToSettings,
        organizationContent = {
            Column(Modifier.fillMaxSize()) {
                header()
                Box(Modifier.weight(1f)) { OrganizationFeedPageNavigation(state) }
            }
        },
        viewModel = viewModel,
        menuState = state,
    )
}
