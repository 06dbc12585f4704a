/*
 * Turns the attachments of the assignment models into the AttachmentUI rows the screens show.
 * A submission-history entry names its attachments by URL only: the file name is the URL's last
 * path segment and the MIME type is guessed from its extension.
 */
package mapper

import android.webkit.MimeTypeMap
import com.branelor.assignments.provider.repository.models.AttachmentDTO
import com.branelor.attachments.ui.models.AttachmentUI

object AttachmentMapper {

    /** The submit call for a response: its id, text and the ids of its files. */
    fun toAssignmentSubmission(submission: app.assignment.model.Submission): app.submission.model.AssignmentSubmission =
        app.submission.model.AssignmentSubmission(
            submission.submissionId,
            submission.response,
            ArrayList(submission.attachments.mapNotNull { (it as? AttachmentUI)?.id?.takeIf(String::isNotEmpty) }),
        )

    fun map(attachments: List<String>): List<AttachmentUI> = attachments.map { url ->
        val fileName = url.substringBefore('?').substringAfterLast('/')
        val extension = fileName.substringAfterLast('.', "").lowercase()
        AttachmentUI(
            id = url,
            fileName = fileName,
            url = url,
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension).orEmpty(),
        )
    }

    /** A file picked for a response, as its row shows it. */
    fun mapAttachment(attachment: com.branelor.attachments.provider.domain.models.Attachment): AttachmentUI =
        AttachmentUI(
            id = attachment.id,
            fileName = attachment.fileName,
            url = attachment.publicUrl,
            mimeType = attachment.mimeType,
            fileSize = attachment.fileSize.toString(),
            isFlagged = attachment.isFlagged,
            thumbnail = attachment.thumbnail,
            altText = attachment.altText,
        )

    /** The files of an assignment or of handed-in work, as the server sent them. */
    fun toAttachmentUis(attachments: List<AttachmentDTO>): List<AttachmentUI> = attachments.map {
        AttachmentUI(
            id = it.id.orEmpty(),
            fileName = it.fileName.orEmpty(),
            url = it.url.orEmpty(),
            mimeType = it.mimeType.orEmpty(),
            isFlagged = it.isFlagged,
            altText = it.altText.orEmpty(),
        )
    }
}
