package app.attachments

import com.branelor.attachments.AttachmentsBottomSheetDialog
import com.branelor.attachments.R
import kotlinx.coroutines.flow.FlowCollector

class AttachmentsLoadingCollector(private val attachmentsDialog: AttachmentsBottomSheetDialog) :
    FlowCollector<Boolean?> {

    /**
     * A null emission is ignored and the buttons keep their state. Nothing here ever enables them
     * again.
     */
    override suspend fun emit(value: Boolean?) {
        // Any emitted state, true or false, locks the attachment actions
        if (value != null) {
            attachmentsDialog.run {
                binding.attachButton.isEnabled = false
                binding.shareButton.isEnabled = false
                binding.downloadButton.isEnabled = false
                binding.deleteButton.isEnabled = false
                binding.previewButton.isEnabled = false
                binding.saveButton.isEnabled = false
                binding.statusText.text = attachmentsDialog.requireContext().getString(R.string.list_attachment_status_text)
            }
        }
    }

}
