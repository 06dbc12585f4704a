/*
 * Shows the home screen's permission prompt in one of two embedded slots. show first picks a slot:
 * the primary one, unless the preference for this prompt variant is already stored, and otherwise
 * the secondary. With postNotifications set, it fills the slot with notification texts only when
 * no notification is cached, writes not_now_notifications, resets promptHandled and wires
 * DefaultAction 0 and 1. Without it, show writes the POST_NOTIFICATIONS flag and shows the slot
 * while the not-now count is at most 2. It then wires accept to an ActionLambda and cancel to
 * DefaultAction 2.
 */
package feed

import android.Manifest
import android.view.View
import app.chat.mapping.ActionLambda
import app.chat.organization.wrapHandler
import com.branelor.core.ui.customviews.PermissionEmbedded
import com.branelor.media.home.ui.HomeFragment
import kotlinx.coroutines.flow.first
import timber.log.Timber

class PermissionPromptCoroutine(
    private val homeFragment: HomeFragment,
    private val postNotifications: Boolean,
) {
    suspend fun show() {
        // The primary slot is skipped when the matching preference is already stored;
        // the secondary slot is used instead
        var permissionEmbedded: PermissionEmbedded? = homeFragment.binding?.primaryEmbedded
        // The variant decides which key is checked: not_now_notifications for the notifications
        // prompt, POST_NOTIFICATIONS for the other.
        if (postNotifications) {
            if (homeFragment.homeViewModel.permissionRepository.permissionPreferences.sharedPreferences
                    .getBoolean("not_now_notifications", false)
            ) {
                permissionEmbedded = null
            }
        } else if (homeFragment.homeViewModel.permissionRepository.permissionPreferences.sharedPreferences
                .getBoolean(Manifest.permission.POST_NOTIFICATIONS, false)
        ) {
            permissionEmbedded = null
        }
        // Example: in the notifications variant with not_now_notifications already true, the
        // primary slot was dropped above, so the secondary slot is used. If binding is null, both
        // stay null and nothing is shown.
        permissionEmbedded = permissionEmbedded ?: homeFragment.binding?.secondaryEmbedded
        if (postNotifications) {
            if (permissionEmbedded != null) {
                Timber.d("Notification ID Current: ${permissionEmbedded.id}")
                // first() suspends until the notifications flow emits once, then stops collecting.
                val cachedNotification =
                    homeFragment.homeViewModel.notificationsUseCase.notifications().wrapHandler()
                        .first()
                // Null entries count as not cached.
                val isCached =
                    cachedNotification.any { it?.cached == true }
                // A single cached notification suppresses the prompt entirely; no texts,
                // preferences or listeners are set in that case.
                if (!isCached) {
                    permissionEmbedded.setTitleText(
                        homeFragment.getString(
                            R.string.want_to_turn_notifications_on
                        )
                    )
                    permissionEmbedded.setSubtitleText(
                        homeFragment.getString(R.string.of_the_news_and_item_that_matter)
                    )
                    permissionEmbedded.setAcceptButton(
                        homeFragment.getString(R.string.turn_on__notifications)
                    )
                    permissionEmbedded.visibility = View.VISIBLE
                    val permissionRepository = homeFragment.homeViewModel.permissionRepository
                    // Read before the write below, so wasNotNow holds the state stored before this
                    // prompt was shown; the write sets the flag to true either way.
                    val wasNotNow = permissionRepository.permissionPreferences.sharedPreferences
                        .getBoolean("not_now_notifications", false)
                    permissionRepository.permissionPreferences.sharedPreferences.edit()
                        .putBoolean("not_now_notifications", true).apply()
                    // false marks the prompt as pending until a DefaultAction click sets it back
                    // to true.
                    permissionRepository.promptHandled.value = false
                    // The large drawable is set only while the stored flag was still false.
                    if (!wasNotNow) {
                        permissionEmbedded.setLargeDrawable(
                            homeFragment
                                .requireContext()
                                .getDrawable(
                                    R.drawable.permission_schools_notifications_on
                                )
                        )
                    }
                    permissionEmbedded.setOnAcceptClickListener(DefaultAction(homeFragment, 0))
                    permissionEmbedded.setOnCancelClickListener(DefaultAction(homeFragment, 1))
                }
            }
        } else {
            // The slot is flagged and wired even when the visibility below ends up GONE.
            if (permissionEmbedded != null) {
                val permissionRepository = homeFragment.homeViewModel.permissionRepository
                permissionRepository.permissionPreferences.sharedPreferences.edit()
                    .putBoolean(Manifest.permission.POST_NOTIFICATIONS, true).apply()
                permissionRepository.promptHandled.value = false
                // Stop offering the prompt after more than two "not now" clicks
                permissionEmbedded.visibility =
                    if (homeFragment.homeViewModel.clickNotNowCount > 2) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                // Accept is handed to ActionLambda with code 12, together with the fragment and
                // this slot.
                permissionEmbedded.setOnAcceptClickListener(
                    ActionLambda(12, homeFragment, permissionEmbedded)
                )
                permissionEmbedded.setOnCancelClickListener(DefaultAction(homeFragment, 2))
            }
        }
    }
}
