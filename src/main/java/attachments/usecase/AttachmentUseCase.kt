/*
 * Removes attachments from the platform: the ids go, joined by commas, to the attachments API of
 * the screen's section ("chat_threads", "assignments" ...). A non-2xx answer is a Failure.
 */
package attachments.usecase

import app.attachments.api.AttachmentsApi
import result.Failure
import result.Result
import result.Success

class AttachmentUseCase(private val api: AttachmentsApi) {

    suspend operator fun invoke(sectionName: String, attachmentIds: List<String>): Result<Unit> {
        val response = api.deleteAttachments(sectionName, attachmentIds.joinToString(","))
        return if (response.isSuccessful) Success(Unit) else Failure()
    }
}
