package app.messages.contacts

import app.attachments.AttachmentsViewModel
import com.branelor.global.messages.ui.models.BranelorAttachment

/** A picker page's selection (MoreItemsContent kind 1): the picked attachments become the given list. */
fun AttachmentSelectionReference(viewModel: AttachmentsViewModel): (Any?) -> Unit = { selection ->
    @Suppress("UNCHECKED_CAST")
    viewModel.attachments.value = (selection as List<*>).filterIsInstance<BranelorAttachment>()
}
