package com.branelor.chat.ui.senderbox

import attachments.DocumentAdapter
import com.branelor.attachments.ui.models.AttachmentUI

/** Shows these file attachments of the draft, replacing the earlier list. */
internal fun DocumentAdapter.setItems(items: List<AttachmentUI>) {
    submitList(items)
}
