/*
 * Declares the Retrofit calls for attachments: create and delete under a section-specific v1 path,
 * plus a PUT of a raw request body to a caller-supplied URL. All calls suspend and return the raw
 * Retrofit Response, so callers check the status code themselves instead of catching HTTP errors.
 */
package app.attachments.api

import com.branelor.attachments.provider.repository.remote.api.models.CreateAttachmentRequestDTO
import com.branelor.attachments.provider.repository.remote.api.models.CreateAttachmentResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AttachmentsApi {

    @DELETE(
        "v1/{sectionName}/attachments"
    )
    /**
     * All ids travel in one query parameter, so callers pass them already joined into a single
     * string.
     */
    suspend fun deleteAttachments(
        @Path("sectionName") sectionName: String,
        @Query("attachment_ids") attachmentIds: String
    ): Response<Void>

    @POST(
        "v1/{sectionName}/attachments"
    )
    suspend fun createAttachments(
        @Path("sectionName") sectionName: String,
        @Body requestBody: CreateAttachmentRequestDTO
    ): Response<CreateAttachmentResponse>

    @PUT
    suspend fun sendToUrl(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<Void>
}
