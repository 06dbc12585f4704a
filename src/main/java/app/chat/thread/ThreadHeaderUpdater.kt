/*
 * Sets the thread screen's views for a thread state. A new thread shows the list, form and
 * recipient bar. A selected new thread loads messages, hides recipient search and fills either the
 * notification center header or the toolbar header. An archived notification center thread closes
 * its bottom sheet and refreshes, and other states hide the thread views. Header details come from
 * the view model's current thread as read at call time.
 */
package app.chat.thread

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.common.ActionClickListener
import app.main.R
import app.state.EventObserver
import com.branelor.chat.ui.MessagesThreadFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * Holds the fragment and its view binding; update reads the view model and header binding through
 * the fragment on each call.
 */
class ThreadHeaderUpdater(
    private val fragment: MessagesThreadFragment,
    private val binding: ThreadBinding
) {

    suspend fun update(state: ThreadState) {
        when (state) {
            // Only shows views here; search and the recipient list keep their current visibility.
            ThreadState.NEW -> {
                binding.rvMessages.isVisible = true
                binding.containerForm.isVisible = true
                binding.recipientBar.isVisible = true
                binding.headerTitle.isVisible = true
            }

            ThreadState.NEW_SELECTED -> {
                // Loading runs on the view lifecycle scope, so it is cancelled when the view is
                // destroyed, and it proceeds alongside the view changes below.
                fragment.viewLifecycleOwner.lifecycleScope.launch { loadThreadMessages(fragment) }
                binding.rvMessages.isVisible = true
                binding.searchViewContacts.isGone = true
                binding.rvRecipient.isGone = true
                binding.containerForm.isVisible = true
                binding.recipientBar.isGone = true
                // Notification center threads use the nc header views; other threads use the
                // toolbar title and menu.
                if (fragment.getThreadViewModel().isNotificationCenter) {
                    fragment.threadBinding?.let { headerBinding ->
                        headerBinding.ncHeaderButton.setOnClickListener(ThreadClickListener(fragment, 1))
                        val thread = fragment.getThreadViewModel().currentThread.value
                        thread?.let { threadUi ->
                            headerBinding.tvNcTitle.text = "${threadUi.className} | ${threadUi.wards}"
                            headerBinding.tvNcGoogleAttribution.isVisible =
                                fragment.getThreadViewModel().currentThread.value?.translateMessages == true
                            headerBinding.ivNcGoogleAttribution.isVisible =
                                fragment.getThreadViewModel().currentThread.value?.translateMessages == true
                            val participantNames = threadUi.participants.map { participant ->
                                participant.name
                            }
                            // With six participants, hiddenCount is 2 and the text reads "A, B, C,
                            // D, +2"; with four or fewer the limit is never reached, so no suffix
                            // appears.
                            val hiddenCount = participantNames.size - 4
                            val hiddenNames =
                                if (hiddenCount > 0) "+$hiddenCount" else ""
                            // Shows the first four names, then the count of the rest
                            val participantsString = participantNames.joinToString(
                                limit = 4,
                                truncated = hiddenNames,
                                transform = { it }
                            )
                            headerBinding.tvNcParticipants.text = participantsString
                            headerBinding.tvNcGroupIndicator.isVisible = threadUi.isGroupChat
                            headerBinding.ncHeader.setOnClickListener(ActionClickListener(10, fragment, threadUi))
                        }
                    }
                } else {
                    fragment.threadBinding?.let { headerBinding ->
                        val threadTitle = fragment.getThreadViewModel().currentThread.value?.title.takeIf { !it.isNullOrEmpty() }
                        val threadName = fragment.getThreadViewModel().currentThread.value?.threadName()
                        val title = threadTitle ?: threadName
                        headerBinding.headerTitle.text = title
                        headerBinding.headerTitle.isVisible = true
                        headerBinding.translationAttribution.isVisible =
                            fragment.getThreadViewModel().currentThread.value?.translateMessages == true
                        headerBinding.ivGoogleAttribution.isVisible =
                            fragment.getThreadViewModel().currentThread.value?.translateMessages == true
                        headerBinding.toolbar.apply {

                            // Inflating only when the menu has no visible items keeps repeated
                            // updates from adding the close menu twice.
                            if (!menu.hasVisibleItems()) {
                                inflateMenu(R.menu.menu_close)
                                menu.findItem(R.id.options).setOnMenuItemClickListener(
                                    ThreadMenuItemClickListener(fragment)
                                )
                            }
                        }
                    }
                }
                // The observer is bound to the view lifecycle owner, so it stops receiving events
                // when the view is destroyed.
                fragment.getThreadViewModel().threadEvents.observe(
                    fragment.viewLifecycleOwner,
                    EventObserver(ThreadEventHandler(fragment, 1))
                )
            }

            ThreadState.ARCHIVED -> {
                if (fragment.getThreadViewModel().isNotificationCenter) {
                    // The bottom sheet is found two parents up, through the NavHostFragment; a
                    // missing parent at either level skips the dismiss.
                    val parent =
                        fragment.parentFragment as NavHostFragment?
                    val bottomSheetParent =
                        parent?.parentFragment as BottomSheetDialogFragment?
                    bottomSheetParent?.dismiss()
                    fragment.notificationCenterViewModel.refreshThread()
                }
            }

            else -> {
                // The message form is left as it is, unlike in NEW and NEW_SELECTED.
                binding.searchViewContacts.isGone = true
                binding.rvMessages.isGone = true
                binding.recipientBar.isGone = true
                binding.toolbar.menu.clear()
                binding.headerTitle.isGone = true
                binding.rvRecipient.isGone = true
            }
        }
    }
}
