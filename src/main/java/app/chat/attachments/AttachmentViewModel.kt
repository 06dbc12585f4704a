/*
 * State of a chat attachment preview: whether the user has opened the attachment (set when it is clicked).
 */
package app.chat.attachments

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class AttachmentViewModel : ViewModel() {
    /** True once the attachment was opened. */
    val attachmentOpened = MutableStateFlow(false)
}
