/*
 * Saves one picked attachment, with the route chosen by the view model's source. For
 * forms_attachments it writes the stream itself and records an Attachment entry. For any other
 * source it delegates to a view-model save method chosen by the runtime type of att.
 */
package app.attachments

import android.graphics.BitmapFactory
import attachmentsui.AttachmentsViewModel
import com.branelor.attachments.provider.domain.models.Attachment
import com.google.android.gms.internal.measurement.D1_2
import imageeditor.ImageItem
import java.io.InputStream

suspend fun saveAttachment(vm: AttachmentsViewModel,
    att: Any?,
    stream: InputStream?,
    directory: String,
    path: String,
    fileSize: Long?,
) {
    // The count rises before any branch runs, so it also rises when att matches no case and
    // nothing is saved.
    vm.savedCount++

    if (vm.source.value == "forms_attachments") {
        when (att) {
            is ImageItem -> {
                val fileName = att.label
                // The stream is decoded to a bitmap and passed with path and directory to D1_2.o1.
                // A null stream skips the write, but the entry is still added.
                stream?.let { D1_2.o1(BitmapFactory.decodeStream(it), path, directory) }
                // fileSize!! means a null fileSize throws here, after any write has already
                // happened.
                vm.addAttachment(
                    Attachment(
                        directory = directory,
                        name = path,
                        mimeType = AttachmentsViewModel.mimeTypeOf(path),
                        tag = fileName,
                        isUploaded = false,
                        size = fileSize!!,
                    )
                )
            }
            is SearchEvent -> {
                // Search results are copied raw to directory/path, without the bitmap decoding
                // used for images.
                stream?.let { AttachmentsViewModel.writeStream(it, "$directory/$path") }
                vm.addAttachment(
                    Attachment(
                        directory = directory,
                        name = path,
                        mimeType = AttachmentsViewModel.mimeTypeOf(path),
                        isUploaded = false,
                        size = fileSize!!,
                    )
                )
            }
        }
    } else {
        when (att) {
            is ImageItem -> {
                val fileInput = att.label
                // The item's label is forwarded as the file-input argument.
                vm.saveImageFile(stream, directory, path, fileInput)
            }
            is SearchBar2 -> vm.saveFromSearch(path)
            is SearchEvent -> vm.saveFromEvent(stream, directory, path)
        }
    }
}
