/*
 * Turns screen events into navigation: AttachmentsRequested opens the attachments screen for the
 * thread id held in the current state.
 */
package app.chat.threadinfo

import com.branelor.chat.ui.threadinfo.ThreadInfoFragment
import androidx.navigation.fragment.NavHostFragment

fun ThreadInfoMessagesNavLambda(fragment: ThreadInfoFragment, event: ThreadInfoEvent) {
    when (event) {
        app.messages.threadinfo.ThreadInfoEvent.AttachmentsRequested -> {
            NavHostFragment.findNavController(fragment).navigate(
                ActionThreadInfoFragmentToMessagesThreadAttachmentsFragment(
                    fragment.viewModel.state.value.threadId.orEmpty()
                )
            )
        }
    }
}
