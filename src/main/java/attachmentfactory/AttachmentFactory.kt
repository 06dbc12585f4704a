package attachmentfactory

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import attachmentstate.AttachmentState
import io.getstream.chat.android.models.Attachment

/** One kind of message attachment: which attachment lists it takes and the content that draws them. */
class AttachmentFactory(
    val canHandle: (List<Attachment>) -> Boolean,
    val content: (@Composable (Modifier, AttachmentState) -> Unit)?,
)
