/*
 * Receives the upload progress of chat attachments (0 to 1 per attachment).
 */
package uploads

import io.getstream.chat.android.models.Attachment

fun interface UploadProgressListener {
    fun onProgress(attachment: Attachment, progress: Float)
}
