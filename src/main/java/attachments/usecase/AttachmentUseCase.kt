/*
 * Removes attachments from the platform: the ids go, joined by commas, to the attachments API of
 * the screen's section ("chat_threads", "assignments" ...). A non-2xx answer is a Failure. Also
 * uploads one file: the section's attachment record is created, then the bytes go to its
 * presigned URL.
 */
package attachments.usecase

import app.attachments.api.AttachmentsApi
import com.branelor.attachments.provider.repository.remote.api.models.CreateAttachmentRequestDTO
import com.branelor.attachments.provider.repository.remote.api.models.CreateAttachmentResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import result.Failure
import result.Result
import result.Success

class AttachmentUseCase(private val api: AttachmentsApi) {

    suspend operator fun invoke(sectionName: String, attachmentIds: List<String>): Result<Unit> {
        val response = api.deleteAttachments(sectionName, attachmentIds.joinToString(","))
        return if (response.isSuccessful) Success(Unit) else Failure()
    }

    /** The platform's record of the uploaded file, null when creating it or sending its bytes failed. */
    suspend fun upload(sectionName: String, fileName: String, mimeType: String, bytes: ByteArray): CreateAttachmentResponse? {
        val created = api.createAttachments(sectionName, CreateAttachmentRequestDTO(fileName, mimeType, null)).body()
        val presignedUrl = created?.presignedUrl
        if (created?.id == null || presignedUrl == null) return null
        return if (api.sendToUrl(presignedUrl, bytes.toRequestBody(mimeType.toMediaTypeOrNull())).isSuccessful) created else null
    }
}
