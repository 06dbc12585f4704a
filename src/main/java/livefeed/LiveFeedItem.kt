/*
 * One post of the school's live feed as its list shows it: title, text, date, author and the
 * pictures attached. Rows are matched by [hash], the hash of all these fields.
 */
package livefeed

import com.branelor.attachments.ui.models.AttachmentUI

data class LiveFeedItem(
    val id: Long,
    val title: String?,
    val description: String?,
    val date: String?,
    val authorName: String?,
    val attachments: List<AttachmentUI>,
) {
    val hash: Int get() = hashCode()
}
