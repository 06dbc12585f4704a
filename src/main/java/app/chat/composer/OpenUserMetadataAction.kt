/*
 * A no-argument callback that navigates from a message thread fragment to the thread info
 * destination. It passes the fragment's channel_id argument and default user metadata nav args.
 */
package app.chat.composer

import com.branelor.global.messages.ui.messagethread.MessageThreadFragment
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import androidx.navigation.fragment.NavHostFragment

class OpenUserMetadataAction(
    private val fragment: MessageThreadFragment,
    private val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // A missing arguments bundle or a missing channel_id key falls back to an empty
                // string, so navigation still runs with an empty channel id.
                NavHostFragment.findNavController(fragment).navigate(
                    ActionMessageThreadFragmentToThreadInfoFragment(
                        fragment.arguments?.getString("channel_id") ?: "",
                        UserMetadataNavArgs()
                    )
                )
            }
            else -> {
                NavHostFragment.findNavController(fragment).navigate(
                    ActionMessageThreadFragmentToThreadInfoFragment(
                        fragment.arguments?.getString("channel_id") ?: "",
                        UserMetadataNavArgs()
                    )
                )
            }
        }
    }
}
