/*
 * Checks a file picked for sending before passing it to the attachment flow. The extension comes
 * from the content resolver's MIME type, or from the URI text if that fails, and is checked
 * against LiveFeedMapper's supported list. The file is then measured through an asset descriptor.
 * Files over the size cap stop here with a snackbar. Otherwise AddAttachmentLambda runs on the
 * view model's IO dispatcher inside the fragment's lifecycle scope.
 */
package app.chat.thread

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.lifecycleScope
import app.chat.databinding.ThreadBinding
import app.intents.LiveFeedMapper
import app.ui.snackbar.showStringSnackbar
import app.util.unboxLongOrZero
import com.branelor.chat.R
import com.branelor.chat.ui.MessagesThreadFragment
import java.io.File
import kotlinx.coroutines.launch

class FileAttachmentLambda(private val fragment: MessagesThreadFragment, private val binding: ThreadBinding) {

    suspend operator fun invoke(sendMessageAttachment: File?) {
        // A null file means nothing was picked, so the call does nothing.
        if (sendMessageAttachment != null) {
            val attachmentUri = Uri.fromFile(sendMessageAttachment)
            // For example, "application/pdf" maps to "pdf". If getType returns null or the MIME
            // map has no extension for the type, the extension is read from the URI string
            // instead.
            val fileExtension = fragment.requireContext().contentResolver.getType(attachmentUri)
                ?.let {
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
                } ?: MimeTypeMap.getFileExtensionFromUrl(attachmentUri.toString())

            if (!LiveFeedMapper.isSupportedExtension(fileExtension)) {
                binding.root.showStringSnackbar(R.string.unsupported_file_type, true)
                return
            }
            val descriptor =
                fragment.requireContext().contentResolver.openAssetFileDescriptor(attachmentUri, "r")
            val fileSize = descriptor?.length.unboxLongOrZero()
            descriptor?.close()
            // The cap is 200,000,000 bytes, so a file of exactly that size is still accepted.
            if (fileSize > 200_000_000L) {
                binding.root.showStringSnackbar(
                    R.string.files_must_be_under_200mb,
                    true
                )
                return
            }

            fragment.lifecycleScope.launch(fragment.viewModel.dispatchers.io) {
                AddAttachmentLambda(fragment, attachmentUri)(this)
            }
        }
    }
}
