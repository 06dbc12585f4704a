/*
 * The collectors the attachments sheet starts on its view lifecycle, one per view-model flow:
 * files, links and counts go to the host's listeners, what a picker returned is taken, Done closes the sheet, messages become
 * snackbars, and the picker state enables or disables the buttons.
 */
package attachmentsui

import app.attachments.LinkAttachment
import app.attachments.addPickedFile
import app.ui4.showSnackbar
import com.branelor.attachments.AttachmentsBottomSheetDialog
import com.branelor.attachments.provider.domain.models.Attachment
import kotlin.coroutines.Continuation

/** The files changed: the host gets them, and the add buttons follow the limits. */
class AttachmentsStateCollector(
    private val dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (List<Attachment>) -> Unit {
    override suspend fun invoke(files: List<Attachment>) {
        dialog.attachmentListener(ArrayList(files))
    }
}

/**
 * What the pickers returned (the view model's events from AttachmentsDialogCallback): picked photos go to the sheet's
 * pending action (the image editor), a picked file is checked, read and added; Done is EventsStateCollector's.
 */
class EventsCollector(
    private val dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (AttachmentsEvent) -> Unit {
    override suspend fun invoke(event: AttachmentsEvent) {
        when (event) {
            is AttachmentsEvent.PhotosPicked -> dialog.pendingAction(event.uris)
            is AttachmentsEvent.FileSelected ->
                if (event.uri == null) dialog.viewModel.pickerClosed() else dialog.addPickedFile(event.uri, fileName = event.fileName)
            else -> Unit
        }
    }
}

/** Done closes the sheet once something was added. */
class EventsStateCollector(
    private val dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (AttachmentsEvent) -> Unit {
    override suspend fun invoke(event: AttachmentsEvent) {
        if (event == AttachmentsEvent.Done) dialog.dismissAllowingStateLoss()
    }
}

/** The image and document counts go to the host's status listener. */
class UploadStateCollector(
    private val dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (Pair<Int, Int>?) -> Unit {
    override suspend fun invoke(counts: Pair<Int, Int>?) {
        if (counts != null) dialog.statusListener(counts.first, counts.second)
    }
}

/** The links changed: the host gets them. */
class LinksStateCollector(
    private val dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (ArrayList<LinkAttachment>) -> Unit {
    override suspend fun invoke(links: ArrayList<LinkAttachment>) {
        dialog.linkListener(ArrayList(links))
    }
}

/** A message for the user: shown as a snackbar on the sheet. */
class MessagesCollector(
    private val dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (String) -> Unit {
    override suspend fun invoke(message: String) {
        dialog.binding.root.showSnackbar(message, true)
    }
}

/** The sheet's dialog state: the link dialogs are opened by the buttons themselves (AttachmentClickListener), so none is shown here. */
class DialogStateCollector(
    @Suppress("UNUSED_PARAMETER") dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) = Unit
}

/** The add buttons are disabled while the picker state is true, which the view model never sets (pickerState). */
class PickerStateCollector(
    private val dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(pickerOpen: Boolean) {
        dialog.binding.buttons.forEach { it.isEnabled = !pickerOpen }
    }
}
