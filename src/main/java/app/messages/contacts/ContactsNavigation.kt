/*
 * Handles navigation callbacks from the quick contacts screen, and the kind value picks one of two
 * routes to the user metadata screen.
 */
package app.messages.contacts

import com.branelor.global.messages.ui.contacts.QuickContactsFragment
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import androidx.navigation.fragment.NavHostFragment

class ContactsNavigation(
    private val fragment: QuickContactsFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 0 expects ready-made nav args, and any other kind expects a channel id string.
            0 -> {
                val action = ToUserMetadataAction(p1 as UserMetadataNavArgs)
                NavHostFragment.findNavController(fragment).navigate(action)
            }
            else -> {
                val id = p1 as String
                // Does nothing for the sentinel id, or while the view model's loadingState is
                // false.
                if (id != "threadInfoNavigationId" && 
                    fragment.viewModel.value.loadingState.value) {
                    val navigationArgs = UserMetadataNavArgs(
                        channelId = id,
                    )
                    NavHostFragment.findNavController(fragment).navigate(ToUserMetadataAction(navigationArgs))
                }
            }
        }
    }
}
