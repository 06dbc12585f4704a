/*
 * The names the first commit's uploadAttachmentsLambda calls the thread screen's view model by: the
 * open thread's id as text, and the repository that uploads the draft's files to the thread's
 * attachments through the view model's upload use case.
 */
package app.chat.thread

import attachments.usecase.AttachmentUseCase
import com.branelor.attachments.ui.models.AttachmentUI

/** The open thread's id, empty for a new thread. */
internal val ChatThreadViewModel.threadIdText: String
    get() = selectedThread.value?.id.orEmpty()

internal val ChatThreadViewModel.attachmentsRepository: ThreadAttachmentsRepository
    get() = ThreadAttachmentsRepository(uploadAttachmentUseCase)

class ThreadAttachmentsRepository(private val useCase: AttachmentUseCase) {
    /**
     * Uploads each file (its url a file uri, as the thread hands them on) to the class chat's attachments ("chat_threads", which the
     * platform files by section, not by thread); the uploaded ones with the server's id and address. A file that
     * can't be read or uploaded is left out.
     */
    suspend fun uploadAttachments(threadId: String?, selectedAttachments: ArrayList<AttachmentUI>): List<AttachmentUI> {
        return selectedAttachments.mapNotNull { attachment ->
            val bytes = runCatching { java.net.URL(attachment.url).openStream().use { it.readBytes() } }.getOrNull()
                ?: return@mapNotNull null
            val uploaded = runCatching { useCase.upload("chat_threads", attachment.fileName, attachment.mimeType, bytes) }.getOrNull()
            val id = uploaded?.id ?: return@mapNotNull null
            attachment.copy(id = id, url = uploaded.publicUrl ?: attachment.url, fileSize = attachment.fileSize.ifEmpty { bytes.size.toString() })
        }
    }
}
