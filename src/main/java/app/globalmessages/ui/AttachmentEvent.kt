/*
 * Carries a clicked attachment and an untyped snapshot list as a ChatViewEvent, logged as
 * OnMediaItemClick.
 */
package app.globalmessages.ui

import com.branelor.global.messages.ui.models.BranelorAttachment

data class AttachmentEvent(
    val attachment: BranelorAttachment,
    val snapshotList: List<*>,
) : ChatViewEvent {
    override fun toString(): String =
        "OnMediaItemClick(attachment=$attachment, snapshotList=$snapshotList)"
}
