// A picker page's tap on an attachment (MoreItemsContent kind 1 remembers it over its view model): the tapped
// attachment joins the picked ones, or leaves them when it was picked.
package app.attachments.actions

import app.attachments.AttachmentsViewModel
import com.branelor.global.messages.ui.models.BranelorAttachment

class ViewModelCallback(private val viewModel: AttachmentsViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(attachment: Any?) {
        val picked = viewModel.attachments.value
        viewModel.attachments.value = if (attachment in picked) picked - (attachment as BranelorAttachment) else picked + (attachment as BranelorAttachment)
    }
}
