package attachmentstate

import io.getstream.chat.android.models.Message

/** What an attachment factory's content draws: the message, whether it is the user's own, and its callbacks. */
class AttachmentState(
    val message: Message,
    val isMine: Boolean,
    val onLongItemClick: (Message) -> Unit,
    val onMediaGalleryPreviewResult: (Any?) -> Unit,
)
