/*
 * What the class chat thread info screen shows: the thread, its id (set as soon as loading
 * starts, also when the thread is not found), the other participants, whether the attachments
 * card shows, and the thread's latest attachments.
 */
package app.chat.threadinfo

import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.models.RecipientUI
import com.branelor.chat.ui.models.ThreadUI

data class ThreadInfoState(
    val threadUI: ThreadUI?,
    val threadId: String?,
    val participants: List<RecipientUI>?,
    val isCardAttachmentsVisible: Boolean,
    val attachments: List<AttachmentUI> = emptyList(),
)
