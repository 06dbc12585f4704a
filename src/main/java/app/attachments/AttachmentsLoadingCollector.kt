package app.attachments

import com.branelor.attachments.AttachmentsBottomSheetDialog
import com.branelor.attachments.R
import kotlinx.coroutines.flow.FlowCollector

class AttachmentsLoadingCollector(private val attachmentsDialog: AttachmentsBottomSheetDialog) :
    FlowCollector<Boolean?> {

    /**
     * A null emission is ignored and the buttons keep their state. A false emission enables them
     * again.
     */
    override suspend fun emit(value: Boolean?) {
        // A true state locks the attachment actions, a false state unlocks them
        if (value != null) {
            attachmentsDialog.run {
                binding.attachButton.isEnabled = !value
                binding.shareButton.isEnabled = !value
                binding.downloadButton.isEnabled = !value
                binding.deleteButton.isEnabled = !value
                binding.previewButton.isEnabled = !value
                binding.saveButton.isEnabled = !value
                binding.statusText.text = attachmentsDialog.requireContext().getString(R.string.list_attachment_status_text)
            }
        }
    }

}
