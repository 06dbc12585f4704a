// The attachment picker's pages' view model as the first commit's MoreItemsContent (kind 1) names it: what the
// pages have picked so far, which each page is shown with.
package app.attachments

import androidx.lifecycle.ViewModel
import com.branelor.global.messages.ui.models.BranelorAttachment
import kotlinx.coroutines.flow.MutableStateFlow

class AttachmentsViewModel : ViewModel() {
    val attachments = MutableStateFlow<List<BranelorAttachment>>(emptyList())
}
