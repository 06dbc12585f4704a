/*
 * Publishes a copy of the survey state whose flag says whether the FILE-type attachment count
 * equals maxFiles.
 */
package app.attachments

import app.filetypes.AttachmentType
import app.mimetypes.AttachmentKind
import com.branelor.attachments.provider.domain.models.Attachment
import java.util.ArrayList

suspend fun updateAttachmentState(vm: AttachmentsViewModel, attachmentList: ArrayList<Attachment>?) {
    // The test is equality, not at least: with maxFiles 3, four FILE attachments give false.
    vm.attachmentState.emit(vm.survey.value.copy(maxFileLimitReached = attachmentList?.filter {
        AttachmentType.toFileType(AttachmentKind.toAttachmentKind(it.mimeType)) == AttachmentType.FILE
    }?.size == vm.maxFiles))
}
