/*
 * Item actions over the user metadata fragment that the shrinker merged into one class; [kind] picks the
 * body, in the order the user metadata screen takes them:
 * 0 a user's info (that user's own metadata screen), 1 open a thread by channel id, 2 a thread just created with
 * the user (by channel id), 3 the hidden and archived threads with the user (by channel id), 4 a thread's info (by
 * channel id), 5 the rooms shared with the user.
 */
package app.chat.events

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs

class UserMetadataItemActions(@JvmField val fragment: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        val host = fragment as Fragment
        val navController = host.findNavController()
        when (kind) {
            0 -> navController.navigate(ActionUserMetadataFragmentToUserMetadataFragment(UserMetadataNavArgs(branelorUser = argument as BranelorUserUI? ?: BranelorUserUI())))
            1, 2 -> navController.navigate(ActionToMessageThreadFragment(argument as String))
            3 -> navController.navigate(ActionToMessageThreadListFragment(argument as String))
            4 -> navController.navigate(ActionToThreadInfoFragment(viewedUserArgs(host), argument as String, null))
            5 -> navController.navigate(ActionToSharedRoomsFragment(viewedUserArgs(host)))
            else -> throw IllegalStateException("UserMetadataItemActions has no body of kind $kind")
        }
        return Unit
    }

    /** The navigation arguments naming the user the screen shows. */
    private fun viewedUserArgs(host: Fragment): UserMetadataNavArgs {
        val state = ViewModelProvider(host)[UserMetadataViewModel::class.java].state.value
        val user = state.branelorUser ?: BranelorUserUI()
        return UserMetadataNavArgs(chatUsers = listOf(user), branelorUser = user, branelorClassUIList = state.existingSharedRooms.orEmpty())
    }
}
