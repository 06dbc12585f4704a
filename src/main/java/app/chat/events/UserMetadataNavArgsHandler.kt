/*
 * Turns an index fixed at construction into one navigation destination. Each destination is built
 * from the UserMetadataNavArgs passed in at call time and sent through the object that x1_2.H
 * returns for the fragment. A given instance always takes the same branch, so callers choose the
 * destination through the index they construct it with.
 */
package app.chat.events

import androidx.navigation.fragment.NavHostFragment
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import com.branelor.global.messages.ui.usermetadata.UserMetadataFragment
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import com.google.android.gms.internal.measurement.x1_2

class UserMetadataNavArgsHandler(
    private val fragment: UserMetadataFragment,
    private val index: Int
) : (UserMetadataNavArgs) -> Unit {

    override fun invoke(param: UserMetadataNavArgs) {
        // Indices 0 to 4 each map to one destination. Any other value, including a negative one,
        // falls through to the shared-rooms branch.
        when (this.index) {
            0 -> {
                val navController = NavHostFragment.findNavController(this.fragment)
                navController.navigate(
                    ActionUserMetadataToUserMetadata(param)
                )
            }
            1 -> {
                val navController2 = NavHostFragment.findNavController(this.fragment)
                // Only the cid goes to the thread destination, not the whole args object.
                val value = param.cid
                val navDirections = ActionToMessageThreadFragment(
                    value
                )
                navController2.navigate(navDirections)
            }
            2 -> {
                val navController3 = NavHostFragment.findNavController(this.fragment)
                val navDirections = ActionToQuickContactsFragment(param)
                navController3.navigate(navDirections)
            }
            3 -> {
                val navController4 = NavHostFragment.findNavController(this.fragment)
                // Only the channelId is passed on here.
                val navDirections = ActionToMessageThreadListFragment(param.channelId)
                navController4.navigate(navDirections)
            }
            4 -> {
                val navController5 = NavHostFragment.findNavController(this.fragment)
                val valueCid = param.cid
                // Passes the full args, their cid a second time, and an empty
                // ContactsSectionItemUI array.
                val navDirections = ActionToThreadInfoFragment(param, valueCid, arrayOf<ContactsSectionItemUI>())
                navController5.navigate(navDirections)
            }
            else -> {
                val navController6 = NavHostFragment.findNavController(this.fragment)
                val navDirections = ActionToSharedRoomsFragment(param)
                navController6.navigate(navDirections)
            }
        }
    }
}
