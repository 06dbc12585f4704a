/*
 * Routes taps on a file attachment row either back to the composer box or, for removal, into the
 * thread screen's view model.
 */
package app.attachments.list2

import android.view.View
import androidx.lifecycle.viewModelScope
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.MessagesThreadFragment
import kotlinx.coroutines.launch

/**
 * Click handler for a file attachment row. Action 0 forwards the click to the adapter's
 * listener; any other action hands the attachment to the thread's view model.
 */
class AttachmentClickHandler(
    val adapter: AttachmentAdapter,
    val attachment: AttachmentUI,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> adapter.listener.onAttachmentClick(attachment)
            else -> {
                // If the box has no listener, the tap is dropped and nothing is removed.
                val senderBox = adapter.listener
                val boxListener = senderBox.listener
                if (boxListener != null) {
                    // Assumes the box's listener is the thread fragment; a listener of any other
                    // type makes this cast throw.
                    val fragment = boxListener as MessagesThreadFragment
                    val viewModel = fragment.viewModel
                    // Removal runs in the view model's scope, so onClick returns before it
                    // finishes, and the work is cancelled if that scope is.
                    viewModel.viewModelScope.launch {
                        viewModel.removeAttachment(attachment)
                    }
                }
            }
        }
    }
}
