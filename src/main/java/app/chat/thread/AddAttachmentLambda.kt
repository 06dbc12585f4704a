/*
 * Adds a file picked or recorded for the message being written to the draft's attachments: its name
 * and MIME type are read through the content resolver, and it is uploaded to the thread's
 * attachments (chat_threads), whose id and address it then carries; a failed upload shows an error
 * and adds nothing. Runs on the view model's IO dispatcher; the draft list is updated on the main
 * thread.
 */
package app.chat.thread

import android.net.Uri
import android.provider.OpenableColumns
import app.ui.snackbar.showStringSnackbar
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.MessagesThreadFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddAttachmentLambda(private val fragment: MessagesThreadFragment, private val uri: Uri) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val resolver = fragment.requireContext().contentResolver
        // A file the resolver has no type for (a recording) is typed by its extension.
        val mimeType = resolver.getType(uri) ?: ChatThreadViewModel.getMimeType(fragment.viewModel, uri.path.orEmpty())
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
        // The file is uploaded to the thread's attachments first: the message carries its id.
        val bytes = runCatching { resolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
        val uploaded = bytes?.let {
            runCatching { fragment.viewModel.uploadAttachmentUseCase.upload("chat_threads", fileName, mimeType, it) }.getOrNull()
        }
        if (uploaded?.id == null) {
            withContext(Dispatchers.Main) { fragment.binding?.root?.showStringSnackbar(R.string.error_please_try_again, true) }
            return
        }
        val attachment = AttachmentUI(
            id = uploaded.id,
            fileName = fileName,
            url = uploaded.publicUrl ?: uri.toString(),
            mimeType = mimeType,
            fileSize = fileSize.ifEmpty { bytes.size.toString() },
        )
        withContext(Dispatchers.Main) { fragment.viewModel.addAttachment(attachment) }
    }
}
