/*
 * The name FileAttachmentLambda calls for a file picked or recorded for the message being written:
 * the file becomes a draft attachment (its name and MIME type read through the content resolver)
 * and goes to the first commit's uploadAttachmentsLambda, which uploads it to the thread's
 * attachments; the uploaded ones, carrying the server's id and address, join the draft. A failed
 * upload shows an error and adds nothing. The draft list is updated on the main thread.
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
        val picked = AttachmentUI(fileName = fileName, url = uri.toString(), mimeType = mimeType, fileSize = fileSize)
        fragment.viewModel.uploadAttachmentsLambda(arrayListOf(picked))
        @Suppress("UNCHECKED_CAST")
        val uploaded = fragment.viewModel.threadIdState.value as? List<AttachmentUI>
        withContext(Dispatchers.Main) {
            if (uploaded.isNullOrEmpty()) {
                fragment.binding?.root?.showStringSnackbar(R.string.error_please_try_again, true)
            } else {
                uploaded.forEach { fragment.viewModel.addAttachment(it) }
            }
        }
    }
}
