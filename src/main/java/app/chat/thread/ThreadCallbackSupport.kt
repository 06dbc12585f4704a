/*
 * What ThreadCallbacks reads besides the view model's own members: the kind of a picked
 * attachment, the attachment row it becomes, and the signed-in user as a state holder.
 */
package app.chat.thread

import app.chat3.RoomsUser
import app.media.AttachmentKind
import com.branelor.attachments.provider.domain.models.Attachment
import com.branelor.attachments.ui.models.AttachmentUI
import kotlinx.coroutines.flow.StateFlow

/** The kind of an attachment with this MIME type. */
internal fun AttachmentKind.Companion.kindOf(mimeType: String?): AttachmentKind = fromMimeType(mimeType)

/** A picked attachment as the draft's attachment row. */
internal fun MessageMapper.toAttachmentUi(attachment: Attachment): AttachmentUI = attachmentToUI(attachment)

/** The signed-in Rooms user; flow holds the empty user until it is loaded. */
class UserState(val flow: StateFlow<RoomsUser>)
