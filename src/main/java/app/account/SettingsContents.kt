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
import androidx.fragment.app.Fragment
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
fun SettingsFragmentV2Content(onBackPressed: () -> Unit) = FragmentContent<SettingsFragmentV2> { SettingsFragmentV2Content(it, 1) }

@Suppress("UNUSED_PARAMETER")
@Composable
fun TimeZoneContent(onBackPressed: () -> Unit) = FragmentContent<TimeZoneFragment> { TimeZoneContent(it, 1) }

@Suppress("UNUSED_PARAMETER")
@Composable
fun SchoolsFragmentContent(onBackPressed: () -> Unit) = FragmentContent<SchoolsFragment> { SchoolsFragmentContent(it, 1) }

@Suppress("UNUSED_PARAMETER")
@Composable
fun NotificationPreferencesContent(onBackPressed: () -> Unit) = FragmentContent<NotificationPreferencesFragment> { NotificationPreferencesContent(it, 1) }

@Suppress("UNUSED_PARAMETER")
@Composable
fun MySubscriptionsContent(onBackPressed: () -> Unit) = FragmentContent<MySubscriptionsFragment> { MySubscriptionsContent(it, 1) }

@Suppress("UNUSED_PARAMETER")
@Composable
fun MessagesNotificationsContent(onBackPressed: () -> Unit) = FragmentContent<MessagesNotificationsFragment> { MessagesNotificationsContent(it, 1) }

@Suppress("UNUSED_PARAMETER")
@Composable
fun GroupsNotificationContent(onBackPressed: () -> Unit) = FragmentContent<GroupsNotificationFragment> { GroupsNotificationContent(it, 1) }

@Suppress("UNUSED_PARAMETER")
@Composable
fun DefaultOrganizationContent(onBackPressed: () -> Unit) = FragmentContent<DefaultOrganizationFragment> { DefaultOrganizationContent(it, 1) }

/** Runs the content lambda [make] builds, once, for the fragment hosting this composition. */
@Composable
private inline fun <reified F : Fragment> FragmentContent(crossinline make: (F) -> Function2<Any?, Any?, Any?>) {
    val fragment = FragmentManager.findFragment<F>(LocalView.current)
    val content = remember(fragment) { make(fragment) }
    content.invoke(currentComposer, 0)
}
