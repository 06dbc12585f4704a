package uploads

import io.getstream.chat.android.models.Attachment

/** Receives an attachment's upload progress (0..100). */
fun interface AttachmentProgressHandler {
    fun onProgress(attachment: Attachment, progress: Float)
}
