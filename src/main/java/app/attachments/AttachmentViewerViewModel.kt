/*
 * Holds the attachment viewer's state: the attachment list, the current attachment, its index and
 * file name. Page listeners write this state, and other code reads the current attachment through
 * attachment.
 */
package app.attachments

import androidx.lifecycle.viewModelScope
import app.ui4.NavigationViewModel
import com.branelor.attachments.ui.models.AttachmentUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AttachmentViewerViewModel : NavigationViewModel() {

    val _currentAttachment = MutableStateFlow<AttachmentUI?>(null)

    val _position = MutableStateFlow(0)

    val _fileName = MutableStateFlow("")

    val attachments = arrayListOf<AttachmentUI>()

    /**
     * Set only when the coroutine launched in init runs, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var attachment: StateFlow<AttachmentUI?>

    init {
        viewModelScope.launch {
            attachment = _currentAttachment.asStateFlow().stateIn(
                viewModelScope
            )
        }
    }
}
