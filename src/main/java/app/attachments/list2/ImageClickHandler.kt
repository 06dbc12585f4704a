/*
 * Routes taps on an image attachment tile either to the composer box listener or into the thread
 * view model's draft removal.
 */
package app.attachments.list2

import android.view.View
import androidx.lifecycle.viewModelScope
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.MessagesThreadFragment
import kotlinx.coroutines.launch

/**
 * Click handler for an image attachment. Action 0 forwards the click to the adapter's
 * listener; any other action hands the attachment to the thread's view model.
 */
class ImageClickHandler(
    val adapter: ImageAdapter,
    val attachment: AttachmentUI,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> adapter.listener.onAttachmentClick(attachment)
            else -> {
                val senderBox = adapter.listener
                val boxListener = senderBox.listener
                // With no listener on the box, the tap is silently ignored.
                if (boxListener != null) {
                    // Assumes the listener is the thread fragment, and any other type makes this
                    // cast throw.
                    val fragment = boxListener as MessagesThreadFragment
                    val viewModel = fragment.viewModel
                    // Removal is launched in the view model's scope, not awaited, so the tile may
                    // stay visible until the list updates.
                    viewModel.viewModelScope.launch {
                        viewModel.removeDraftAttachment(attachment)
                    }
                }
            }
        }
    }
}
