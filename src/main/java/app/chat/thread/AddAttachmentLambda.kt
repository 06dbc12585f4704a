/*
 * Adds a file picked for the message being written to the draft's attachments: its name and MIME
 * type are read through the content resolver, and the file's uri stands as its address until the
 * message is sent. Runs on the view model's IO dispatcher; the draft list is updated on the main
 * thread.
 */
package app.chat.thread

import android.net.Uri
import android.provider.OpenableColumns
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.MessagesThreadFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddAttachmentLambda(private val fragment: MessagesThreadFragment, private val uri: Uri) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val resolver = fragment.requireContext().contentResolver
        val mimeType = resolver.getType(uri) ?: "application/octet-stream"
        var fileName = uri.lastPathSegment.orEmpty()
        var fileSize = ""
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameIndex >= 0) fileName = cursor.getString(nameIndex) ?: fileName
                if (sizeIndex >= 0) fileSize = cursor.getLong(sizeIndex).toString()
            }
        }
        val attachment = AttachmentUI(
            fileName = fileName,
            url = uri.toString(),
            mimeType = mimeType,
            fileSize = fileSize,
        )
        withContext(Dispatchers.Main) { fragment.viewModel.addAttachment(attachment) }
    }
}
