/*
 * The main screen's frame: the tab bar under the selected tab's content. It draws nothing until the
 * client's subscriptions are known; school content brings the FEED and EVENTS tabs, Rooms the
 * classrooms and messages tabs, MORE is always there; a tab's count shows in the first commit's
 * pill (TabBadgeContent kind 1). It also runs the state's one-shot signals: a push target to open,
 * the class-detail (messages) navigation and the Rooms session-expired notice.
 */
package mainui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.chat.badges.MainScreenState
import app.chat.badges.OnClassDetailNavigationHandled
import app.chat.badges.OnPushNotificationNavigationHandled
import app.chat.badges.OnSessionExpiredErrorHandled
import app.chat.badges.OnTabClicked
import app.chat.badges.TabBadgeContent
import app.chat.badges.TabKind
import app.classdetail.BottomBarItemRenderer
import app.navigation.BottomNavDestination
import app.navigation.BottomNavItem
import com.branelor.app.R
import de.palm.composestateevents.NavigationEventEffect
import de.palm.composestateevents.StateEvent
import main.MainViewModel
import notification.NotificationTarget

/**
 * [onTabSelected] hears a click on the tab already shown (a reselection); a click on another tab
 * makes it the active one.
 */
@Composable
internal fun TopScaffold(
    onTabSelected: (TabKind) -> Unit,
    navigateToNotification: (NotificationTarget) -> Unit,
    navigateToGlobalMessages: () -> Unit,
    viewModel: MainViewModel,
    content: @Composable () -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()
    if (state.media == null && state.rooms == null) return

    NavigationEventEffect(
        event = state.navigatePushNotification,
        onConsumed = { viewModel.onEvent(OnPushNotificationNavigationHandled) },
    ) { target -> if (target is NotificationTarget) navigateToNotification(target) }
    NavigationEventEffect(
        event = state.navigateToClassDetail,
        onConsumed = { viewModel.onEvent(OnClassDetailNavigationHandled) },
    ) { navigateToGlobalMessages() }

    if (state.rooms?.showSessionExpiredError == StateEvent.Triggered) {
        val dismiss = { viewModel.onEvent(OnSessionExpiredErrorHandled) }
        AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.dialog_accept)) } },
            title = { Text(stringResource(R.string.session_expired_title)) },
            text = { Text(stringResource(R.string.session_expired_message)) },
        )
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            MainTabBar(state) { tab ->
                if (tab == state.activeTab) onTabSelected(tab) else viewModel.onEvent(OnTabClicked(tab))
            }
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) { content() }
    }
}

@Composable
private fun MainTabBar(state: MainScreenState, onClick: (TabKind) -> Unit) {
    val badges = state.rooms?.roomsBadges
    NavigationBar {
        for (tab in TabKind.entries) {
            val shown = when (tab) {
                TabKind.FEED, TabKind.EVENTS -> state.media != null
                TabKind.ROOMS, TabKind.MESSAGES -> state.rooms != null
                TabKind.MORE -> true
            }
            if (!shown) continue
            val count = when (tab) {
                TabKind.FEED -> badges?.feedCount ?: 0
                TabKind.ROOMS -> badges?.classroomsCount ?: 0
                TabKind.MESSAGES -> badges?.messagesCount ?: 0
                else -> 0
            }
            val label = stringResource(tabLabel(tab))
            NavigationBarItem(
                selected = tab == state.activeTab,
                onClick = { onClick(tab) },
                icon = {
                    BadgedBox(badge = { TabBadgeContent(count, 1).invoke(Unit) }) {
                        Icon(tabIcon(tab), contentDescription = label)
                    }
                },
                label = { BottomBarItemRenderer(tab == state.activeTab, BottomNavItem(BottomNavDestination(tabLabel(tab)))) },
            )
        }
    }
}

private fun tabLabel(tab: TabKind): Int = when (tab) {
    TabKind.FEED -> R.string.tab_feed
    TabKind.EVENTS -> R.string.tab_events
    TabKind.ROOMS -> R.string.string_003e
    TabKind.MESSAGES -> R.string.tab_messages
    TabKind.MORE -> R.string.tab_more
}

private fun tabIcon(tab: TabKind): ImageVector = when (tab) {
    TabKind.FEED -> Icons.Filled.Home
    TabKind.EVENTS -> Icons.Filled.DateRange
    TabKind.ROOMS -> Icons.Filled.List
    TabKind.MESSAGES -> Icons.Filled.Email
    TabKind.MORE -> Icons.Filled.Menu
}
