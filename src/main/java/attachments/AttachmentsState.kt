/*
 * The attachments a viewer pages through (AttachmentsState: [attachments]), and one attachment shown as an item
 * (AttachmentItem: [attachment]), as overview.CallbackLambda's attachment kinds (4, 5) take them.
 */
package attachments

import com.branelor.attachments.ui.models.AttachmentUI

data class AttachmentsState(val attachments: List<AttachmentUI>)

data class AttachmentItem(val attachment: AttachmentUI)
