// The share button of an attachment preview (b0_2 kind 14): shares the attachment's link through the system's
// share sheet; without a link the callback gets the attachment.
package app.actions

import android.content.Context
import android.content.Intent
import com.branelor.global.messages.ui.models.BranelorAttachment

class b0_2(
    private val onAction: (Any?) -> Unit,
    private val attachment: BranelorAttachment?,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val url = attachment?.url
        if (url == null) {
            onAction(attachment)
            return
        }
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        context.startActivity(Intent.createChooser(send, attachment.fileName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
