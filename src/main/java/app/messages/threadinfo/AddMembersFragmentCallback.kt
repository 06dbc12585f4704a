/*
 * Turns AddMembersFragment's callbacks into one function object whose branch is fixed at
 * construction by kind, and drives navigation through the fragment's NavController. The
 * thread-creation and member-click branches navigate with ActionAddMembersToUserMetadata, while
 * the sheet branch can only pop the back stack.
 */
package app.messages.threadinfo

import androidx.navigation.fragment.findNavController
import app.chat.navigation.SheetVisibility
import com.branelor.global.messages.ui.threadinfo.AddMembersFragment
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs

// Shared callback for AddMembersFragment: kind 0 handles a sheet state change,
// kind 1 opens user metadata for thread creation, any other kind handles a member click.
class AddMembersFragmentCallback(val fragment: AddMembersFragment, val kind: Int) :
    Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val sheetValue = value as SheetVisibility
                // Only a Hidden sheet state pops the back stack; other states are ignored, and the
                // branch returns true either way.
                if (sheetValue == SheetVisibility.Hidden) {
                    fragment.findNavController().popBackStack()
                }
                return true
            }
            1 -> {
                val navArgs = value as UserMetadataNavArgs
                // The args are copied with isAddedForThreadCreation set to true, and the copy is
                // what gets sent, so a value arriving with the flag false reaches the destination
                // with it true.
                fragment.findNavController().navigate(
                    ActionAddMembersToUserMetadata(
                        navArgs.copy(isAddedForThreadCreation = true)
                    )
                )
                return Unit
            }
            else -> {
                val item = value as String
                // The string threadInfoNavigationId never opens user metadata; any other string is
                // used as a user id.
                if (item != "threadInfoNavigationId") {
                    // Navigation also depends on the view model's canOpenUserMetadata flag; when
                    // it is false, the click is dropped without navigating.
                    if (fragment.viewModel.canOpenUserMetadata.value) {
                        fragment.findNavController().navigate(
                            ActionAddMembersToUserMetadata(
                                UserMetadataNavArgs(userId = item)
                            )
                        )
                    }
                }
                return Unit
            }
        }
    }
}
