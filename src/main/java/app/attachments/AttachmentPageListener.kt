/*
 * Keeps the view model and the previous and next buttons in step with the page the viewer settles
 * on. Only c does any work.
 */
package app.attachments

import android.view.View
import app.ui.content.DownloadFormBinding
import com.branelor.attachments.AttachmentViewerFragment
import y4.j_2

class AttachmentPageListener(
    private val fragment: AttachmentViewerFragment,
    private val binding: DownloadFormBinding) :
    j_2 {

    override fun b(position: Int) {
        return
    }

    /**
     * position must index into attachments. With three attachments, position 0 hides previous and
     * shows next, and position 2 shows previous and hides next.
     */
    override fun c(position: Int) {
        fragment.viewModel._position.value = position
        fragment.viewModel._currentAttachment.value =
            fragment.viewModel.attachments[position]
        // Reads the file name from the attachment just set above, so this line must stay after
        // that assignment.
        fragment.viewModel._fileName.value =
            fragment.viewModel._currentAttachment.value?.fileName ?: ""
        binding.previousAttachmentButton.visibility =
            if (position != 0) View.VISIBLE else View.GONE
        binding.nextAttachmentButton.visibility =
            if (position == fragment.viewModel.attachments.size - 1) View.GONE else View.VISIBLE
    }

    override fun d(position: Int, positionOffset: Float) {
        return
    }

}
