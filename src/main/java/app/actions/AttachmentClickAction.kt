/*
 * Forwards a click to onClick as the message, a wrapper around the message, or one of its ids,
 * depending on the integer code given at construction.
 */
package app.actions

import app.messages.isVisibleInChannel
import app.state.MessageCommand
import app.state.MessageReference
import app.state.MessageSelection
import app.util.getUploadId
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message

// [action] selects which of the shared click handlers runs.
internal class AttachmentClickAction(
    private val onClick: (Any) -> Unit,
    private val message: Message,
    private val action: Int,
) : () -> Unit {
    constructor(message: Message, onClick: (Any) -> Unit, action: Int) : this(onClick, message, action)

    override fun invoke() {
        // Any code not listed, including negatives and 18 and above, falls through to passing the
        // message id.
        when (action) {
            0, 1, 2, 3, 4, 5, 9, 10, 11, 13, 14, 16 -> onClick(message)

            6 -> onClick(MessageSelection(message))

            7 -> onClick(MessageReference(message))

            8 -> onClick(MessageCommand(message))

            12 -> {
                // For example, an attachment in InProgress with a non-null upload and an upload id
                // counts as uploading and blocks the click, but with upload null it does not.
                val uploading = message.attachments?.any { it.isUploading() } == true
                // A missing or empty attachment list also leaves uploading false, so in effect the
                // click passes whenever no attachment is uploading.
                if (message.attachments.isNullOrEmpty() || !uploading) {
                    onClick(message)
                }
            }

            15 -> {
                if (message.isVisibleInChannel()) {
                    onClick(message)
                }
            }

            17 -> onClick(message.user.id)

            else -> onClick(message.id)
        }
    }

    /**
     * Idle counts as uploading too, so an attachment that is queued but not yet started still
     * blocks code 12.
     */
    private fun Attachment.isUploading(): Boolean =
        (uploadState is Attachment.UploadState.InProgress || uploadState is Attachment.UploadState.Idle) &&
            upload != null && getUploadId() != null
}
