/*
 * Supplies attachment file names by position, giving null for an index outside the list.
 */
package app.webview2

import app.pager.StringSource
import com.branelor.attachments.ui.models.AttachmentUI

class AttachmentFileNameAdapter(val attachments: ArrayList<AttachmentUI>) : StringSource() {
    override fun fileNameAt(index: Int): String? {
        return attachments.getOrNull(index)?.fileName
    }
}
