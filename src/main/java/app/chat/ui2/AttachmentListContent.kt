/*
 * Renders a paged attachment list by passing the given attachments, the current index and the held
 * connection state, compact flag and two action callbacks to AttachmentMessageList. Every other
 * parameter of that call is fixed to null or zero.
 */
package app.chat.ui2

import androidx.compose.runtime.Composable
import app.chat.compose.AttachmentMessageList
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ConnectionState

class AttachmentListContent(
    private val connectionState: ConnectionState,
    private val compact: Boolean,
    private val onPrimaryAction: (Any?) -> Unit,
    private val onSecondaryAction: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke(attachments: List<Attachment>, index: Int) {
        // The attachment list itself goes in as messageId, and its size becomes the page count:
        // three attachments with index 1 means page 1 of 3. An empty list gives a page count of 0
        // whatever index is passed.
        AttachmentMessageList(
            messageId = attachments,
            pageIndex = index,
            pageCount = attachments.size,
            connectionState = connectionState,
            compact = compact,
            onPrimaryAction = onPrimaryAction,
            onSecondaryAction = onSecondaryAction,
            options = null,
            campaigns = null,
            modifier = null,
            elevation = 0f,
            transitionId = 0L,
            creatorId = 0L,
            shape = null,
            transitionAnimationType = null,
            popupDelays = null,
            callInfoCallback = null,
        )
    }
}
