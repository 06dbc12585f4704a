// The attachment picker's pages' view model as the first commit's MoreItemsContent (kind 1) names it: what the
// pages have picked so far, which each page is shown with.
package app.attachments

import androidx.lifecycle.ViewModel
import com.branelor.global.messages.ui.models.BranelorAttachment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AttachmentsViewModel : ViewModel() {
    val attachments = MutableStateFlow<List<BranelorAttachment>>(emptyList())

    /** What the pages report (emitPosition: the page shown). */
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /** The limits reached (updateLimitState, updateAttachmentState set them). */
    val attachmentState = MutableStateFlow(AttachmentLimits())
    val survey: StateFlow<AttachmentLimits> get() = attachmentState

    /** The most files a page takes (a form's file question sets it); 0 is none. */
    var maxFiles: Int = 0
}

/** The page now shown, as emitPosition reports it. */
class ConnectivityChanged(val position: Int)

/** Whether the picker holds as many attachments, or files, as it takes. */
data class AttachmentLimits(val maxAttachmentsReached: Boolean = false, val maxFileLimitReached: Boolean = false)
