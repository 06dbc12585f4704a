/*
 * The message a details screen (MessagesThreadDetailsFragment) is opened for: what it shows at the
 * top, and what identifies the message in its thread. Built from the thread screen's MessageUI.
 */
package threaddetails

import android.os.Parcelable
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.models.MessageUI
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageDetails(
    val id: String,
    val chatThreadId: String,
    val content: String,
    /** ISO-8601, as the server sends it. */
    val createdAt: String,
    val senderUserId: String,
    val messageAttachments: List<AttachmentUI>,
) : Parcelable

fun MessageUI.toMessageDetails() = MessageDetails(id, chatThreadId, content, createdAt, createdBy.userId, attachments)
