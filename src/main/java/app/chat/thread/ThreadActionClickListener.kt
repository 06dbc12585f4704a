/*
 * Handles clicks on the message-thread screen's actions, choosing behaviour by the action code
 * given at construction. Codes 0 to 2 close the message selection, dismiss the enclosing bottom
 * sheet, or raise the sending flag; any other code opens thread info.
 */
package app.chat.thread

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import booleans.orFalse
import com.branelor.chat.ui.MessagesThreadFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import event.DataEvent

class ThreadActionClickListener(private val messagesFragment: MessagesThreadFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            ACTION_CLOSE_SELECTION -> {
                messagesFragment.viewModel.messageSelectionState.value = DataEvent(Any(), false)
            }
            ACTION_CLOSE_FEED -> {
                // The sheet is found two fragments up, through the nav host; if either parent is
                // null, nothing is dismissed.
                val parent = messagesFragment.parentFragment as NavHostFragment?
                val threadFeedsFragment = parent?.parentFragment as BottomSheetDialogFragment?
                threadFeedsFragment?.dismiss()
            }
            ACTION_SEND_NOTIFICATION -> {
                messagesFragment.viewModel.sendingFlag.value = true
            }
            else -> { // notification settings
                // Navigation happens only when the read state is false or null, and a missing
                // thread id becomes an empty string.
                if (!messagesFragment.viewModel.threadReadState.value.orFalse()) {
                    val threadId = messagesFragment.viewModel.selectedThread.value?.id.orEmpty()
                    messagesFragment.viewModel.navigate(
                        ThreadInfoNavArgs(
                            threadId = threadId,
                            notificationSchedules = messagesFragment.viewModel.notificationSchedules.value?.toTypedArray()
                        )
                    )
                }
            }
        }
    }

    companion object {
        const val ACTION_CLOSE_SELECTION = 0
        const val ACTION_CLOSE_FEED = 1
        const val ACTION_SEND_NOTIFICATION = 2
    }
}
