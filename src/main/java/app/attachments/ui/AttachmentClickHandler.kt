/*
 * Taps on an attachment of a list: passed to [onClick] while the list is [clickable], dropped otherwise (while a
 * selection or an upload is under way, for example).
 */
package app.attachments.ui

import com.branelor.attachments.ui.models.AttachmentUI

class AttachmentClickHandler(
    @JvmField var clickable: Boolean,
    @JvmField val onClick: (AttachmentUI) -> Unit,
)
