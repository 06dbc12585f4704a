/*
 * Turns a value emitted by the thread info screen into a navigation call on the fragment's
 * NavController, with the constructor's caseIndex fixing which destination one handler instance
 * targets. Each case casts the value to the type it expects, so pairing an index with the wrong
 * value type throws ClassCastException.
 */
package app.messages.threadinfo

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.branelor.global.messages.ui.threadinfo.ThreadInfoFragment
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs

class ThreadInfoNavigationHandler(
    private val fragment: ThreadInfoFragment,
    private val caseIndex: Int
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        // Indexes 0 to 5 choose fixed destinations; any other index, negative ones included, falls
        // to the user-metadata case.
        when (caseIndex) {
            0 -> {
                val channelId = value as String
                fragment.findNavController().navigate(ActionThreadInfoToMediaList(channelId))
            }
            1 -> {
                val channelId = value as String
                fragment.findNavController().navigate(ActionThreadInfoToMediaFiles(channelId))
            }
            2 -> {
                val channelId = value as String
                fragment.findNavController().navigate(ActionThreadInfoToPinnedMessages(channelId))
            }
            3 -> {
                val args = value as UserMetadataNavArgs
                // The channel id comes from the args' cid, and the whole args object is passed
                // along as well.
                fragment.findNavController().navigate(ActionThreadInfoToAddMembers(args.cid, args))
            }
            4 -> {
                val channelId = value as String
                fragment.findNavController().navigate(ActionThreadInfoToObleVel(channelId))
            }
            5 -> {
                val continueToThread = value as ContinueToThread
                // Hidden or archived threads go to the thread list using
                // hiddenAndArchivedChannelId; otherwise the thread opens directly with channelId.
                val navDirections: NavDirections = if (continueToThread.isHiddenOrArchived) {
                    ActionThreadInfoToMessageThreadList(continueToThread.hiddenAndArchivedChannelId)
                } else {
                    ActionThreadInfoToMessageThread(continueToThread.channelId)
                }
                fragment.findNavController().navigate(navDirections)
            }
            else -> {
                val args = value as UserMetadataNavArgs
                fragment.findNavController().navigate(ActionThreadInfoToUserMetadata(args))
            }
        }
    }
}
