/*
 * Declares the Retrofit suspend endpoints for forms: filtered, paged form listing, one form's
 * elements, multipart response upload, and the email and one-time-code verification posts. Each
 * returns a Retrofit Response, so callers check the HTTP status and error body themselves. The
 * listing and element calls decode JSON:API documents.
 */
package app.forms.api

import com.branelor.media.formsv2.provider.repository.remote.api.models.EmailVerificationBodyDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.FormElementDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.FormsResponseDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.OTPVerificationBodyDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.OTPVerificationResponseDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.SubmitFormResponse
import com.github.jasminb.jsonapi.JSONAPIDocument
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface FormsApi {
    /**
     * All eight query parameters are non-null, so every request sends each of them.
     */
    @GET("/api/v1/forms")
    suspend fun getForms(
        @Query(value = "scope") scope: String,
        @Query(value = "secondary_organization_id") schoolId: Long,
        @Query(value = "query") searchText: String,
        @Query(value = "status") status: String,
        @Query(value = "page[number]") page: Int,
        @Query(value = "page[size]") pageSize: Int,
        @Query(value = "include") include: String,
        @Query(value = "locale") locale: String
    ): Response<JSONAPIDocument<List<FormsResponseDTO>>>

    @GET("/api/v1/forms/{formId}/elements")
    suspend fun getFormElements(
        @Path(value = "formId") formId: String,
        @Query(value = "include") include: String
    ): Response<JSONAPIDocument<List<FormElementDTO>>>

    /**
     * Each part in the list goes into the multipart body as given, and the X-otp-email header is
     * sent with the upload.
     */
    @Multipart
    @POST("/api/v1/forms/{formId}/responses")
    suspend fun submitFormResponses(
        @Path(value = "formId") formId: String,
        @Header(value = "X-otp-email") otpEmail: String,
        @Part body: List<MultipartBody.Part>
    ): Response<SubmitFormResponse>

    /**
     * These two paths have no leading slash, so Retrofit resolves them against the base URL's
     * path, while the slash-prefixed paths resolve from the host root.
     */
    @POST("api/v1/email_verification")
    suspend fun submitEmailVerification(
        @Body body: EmailVerificationBodyDTO
    ): Response<Any>

    @POST("api/v1/otp_verification")
    suspend fun submitOtpVerification(
        @Body body: OTPVerificationBodyDTO
    ): Response<OTPVerificationResponseDTO>
}
