/*
 * The settings pages call their contents by the back action alone (SettingsFragmentV2Content(onBackPressed = ...),
 * TimeZoneContent(onBackPressed = ...) and the others below): the first commit's content lambdas of those names for the
 * hosting fragment, in the theme (their kind 1). Each lambda's body builds the page's callbacks over the fragment
 * itself, back among them, so onBackPressed is not called.
 */
package app.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentManager
import com.branelor.media.settings.ui.DefaultOrganizationFragment
import com.branelor.media.settings.ui.GroupsNotificationFragment
import com.branelor.media.settings.ui.MessagesNotificationsFragment
import com.branelor.media.settings.ui.MySubscriptionsFragment
import com.branelor.media.settings.ui.NotificationPreferencesFragment
import com.branelor.media.settings.ui.SchoolsFragment
import com.branelor.media.settings.ui.SettingsFragmentV2
import com.branelor.media.settings.ui.TimeZoneFragment

@Suppress("UNUSED_PARAMETER")
@Composable
fun SettingsFragmentV2Content(onBackPressed: () -> Unit) {
    val fragment = FragmentManager.findFragment<SettingsFragmentV2>(LocalView.current)
    val content = remember(fragment) { SettingsFragmentV2Content(fragment, 1) }
    content.invoke(currentComposer, 0)
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun TimeZoneContent(onBackPressed: () -> Unit) {
    val fragment = FragmentManager.findFragment<TimeZoneFragment>(LocalView.current)
    val content = remember(fragment) { TimeZoneContent(fragment, 1) }
    content.invoke(currentComposer, 0)
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun SchoolsFragmentContent(onBackPressed: () -> Unit) {
    val fragment = FragmentManager.findFragment<SchoolsFragment>(LocalView.current)
    val content = remember(fragment) { SchoolsFragmentContent(fragment, 1) }
    content.invoke(currentComposer, 0)
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun NotificationPreferencesContent(onBackPressed: () -> Unit) {
    val fragment = FragmentManager.findFragment<NotificationPreferencesFragment>(LocalView.current)
    val content = remember(fragment) { NotificationPreferencesContent(fragment, 1) }
    content.invoke(currentComposer, 0)
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun MySubscriptionsContent(onBackPressed: () -> Unit) {
    val fragment = FragmentManager.findFragment<MySubscriptionsFragment>(LocalView.current)
    val content = remember(fragment) { MySubscriptionsContent(fragment, 1) }
    content.invoke(currentComposer, 0)
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun MessagesNotificationsContent(onBackPressed: () -> Unit) {
    val fragment = FragmentManager.findFragment<MessagesNotificationsFragment>(LocalView.current)
    val content = remember(fragment) { MessagesNotificationsContent(fragment, 1) }
    content.invoke(currentComposer, 0)
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun GroupsNotificationContent(onBackPressed: () -> Unit) {
    val fragment = FragmentManager.findFragment<GroupsNotificationFragment>(LocalView.current)
    val content = remember(fragment) { GroupsNotificationContent(fragment, 1) }
    content.invoke(currentComposer, 0)
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun DefaultOrganizationContent(onBackPressed: () -> Unit) {
    val fragment = FragmentManager.findFragment<DefaultOrganizationFragment>(LocalView.current)
    val content = remember(fragment) { DefaultOrganizationContent(fragment, 1) }
    content.invoke(currentComposer, 0)
}
