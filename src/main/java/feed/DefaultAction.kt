/*
 * Click handler for the home screen's permission prompt, stored as a plain function and chosen by
 * an integer action code. Codes 0 and 1 hide both prompt slots, store the not_now_notifications
 * flag and mark the prompt handled. Code 2 stores the POST_NOTIFICATIONS flag, raises and persists
 * the not-now counter, then hides the slots. Any other code hands off to the shared view model's
 * top-header selection.
 */
package feed

import android.Manifest
import android.view.View
import com.branelor.media.home.ui.HomeFragment

class DefaultAction(
    private val fragment: HomeFragment,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                fragment.binding?.primaryEmbedded?.apply {
                    visibility = View.GONE
                }
                fragment.binding?.secondaryEmbedded?.apply {
                    visibility = View.GONE
                }
                // Remember the answer and mark the prompt as handled
                val permissionRepository = fragment.homeViewModel.permissionRepository
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the next read of not_now_notifications in
                // PermissionPromptCoroutine already sees true.
                permissionRepository.permissionPreferences.sharedPreferences.edit()
                    .putBoolean("not_now_notifications", true).apply()
                permissionRepository.promptHandled.value = true
            }

            // Same steps as code 0; PermissionPromptCoroutine attaches 0 to accept and 1 to cancel
            // on the notifications prompt, so both buttons end the prompt the same way.
            1 -> {
                fragment.binding?.primaryEmbedded?.apply {
                    visibility = View.GONE
                }
                fragment.binding?.secondaryEmbedded?.apply {
                    visibility = View.GONE
                }
                val permissionRepository = fragment.homeViewModel.permissionRepository
                permissionRepository.permissionPreferences.sharedPreferences.edit()
                    .putBoolean("not_now_notifications", true).apply()
                permissionRepository.promptHandled.value = true
            }

            // Cancel handler for the other prompt variant; unlike codes 0 and 1 it writes the
            // preferences and the counter before hiding the views.
            2 -> {
                val permissionRepository = fragment.homeViewModel.permissionRepository
                permissionRepository.permissionPreferences.sharedPreferences.edit()
                    .putBoolean(Manifest.permission.POST_NOTIFICATIONS, true).apply()
                permissionRepository.promptHandled.value = true
                // Count the "not now" clicks and persist the new total
                val homeViewModel = fragment.homeViewModel
                // The pre-increment updates the view model's field first, and the new value is
                // what gets saved. For example, a count of 2 becomes 3 both in memory and under
                // click_not_now_count, and PermissionPromptCoroutine hides this variant once the
                // count exceeds 2.
                val clickNotNowCount = ++homeViewModel.clickNotNowCount
                homeViewModel.homePreferences.sharedPreferences.edit()
                    .putInt("click_not_now_count", clickNotNowCount).apply()
                fragment.binding?.primaryEmbedded?.apply {
                    visibility = View.GONE
                }
                fragment.binding?.secondaryEmbedded?.apply {
                    visibility = View.GONE
                }
            }

            else -> {
                // Reached for any code other than 0, 1 or 2.
                fragment.sharedViewModel.onTopHeaderSelected()
            }
        }
    }
}
